package org.talnonix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * STAND-IN, not the service: the real service drives cloud machines and is not rebuilt here. This
 * plain stand-in of its REST API keeps in memory the XML documents it is sent, so that the SDK's
 * clients can run against it. It listens on 127.0.0.1 at the port its command line gives (0: any
 * free one) and prints its URL.
 * <ul>
 * <li>A collection is a path whose last segment is one of {@link #COLLECTIONS}; any other path is an
 * item.</li>
 * <li>POST to a collection (a trailing "freehand" and the query ignored) gives the body's root
 * element the next numeric id, lists it in the collection, stores it as &lt;collection path&gt;/&lt;id&gt;,
 * /&lt;collection&gt;/&lt;id&gt;, &lt;collection path&gt;/current and, when it has a name,
 * &lt;collection path&gt;/&lt;name&gt;, and answers it. A collection under another item
 * (/projects/1/stacks) also lists it in the top-level collection (/stacks). With no body it stores
 * an empty item element, named by the last segment when posted to &lt;collection&gt;/&lt;name&gt;.
 * A template/json POST is stored like one with no body, named by the stackName query, and answered
 * with the template it was sent; a template/json PUT answers the template it was sent when an item
 * is at that path, else 404. Neither stores the template.</li>
 * <li>GET of an item answers it or 404; GET of a collection answers its items in the list element,
 * only those with one of the names given as name queries when there are any.</li>
 * <li>PUT stores the body at the path (an empty item element with no body) and answers it; at the
 * path of an existing item it keeps that item's id and replaces it at all of its paths and lists.
 * PUT with no body at &lt;collection path&gt;/&lt;id&gt;, where /&lt;collection&gt;/&lt;id&gt; is an
 * item (a user assigned to a project), lists that item in the collection as a link.</li>
 * <li>DELETE at any path of an item removes it from all of its paths and lists and answers it; at
 * a link's path it removes only the link; else 404.</li>
 * <li>409 when a posted item's name is already in that collection; 400 when a body is not
 * well-formed XML.</li>
 * </ul>
 */
public class ServiceStandIn {

    private static final String TEMPLATE_JSON = "template/json";

    /** Each collection's list element and item element. */
    private static final Map<String, String[]> COLLECTIONS = new HashMap<String, String[]>();

    static {
        String[][] collections = { { "projects", "projects", "project" }, { "stacks", "stacks", "stack" },
                { "stack-blueprints", "stackBlueprints", "stackBlueprint" }, { "layers", "layers", "layer" },
                { "sessions", "sessions", "session" }, { "users", "users", "user" },
                { "os-keypairs", "keypairs", "keypair" }, { "entitlements", "entitlements", "entitlement" },
                { "groups", "groups", "group" }, { "access-tokens", "accessTokens", "accessToken" },
                { "recipes", "recipes", "recipe" }, { "repositories", "repositories", "repository" },
                { "cookbooks", "cookbooks", "cookbook" }, { "restrictions", "restrictions", "restriction" },
                { "leases", "leases", "lease" }, { "events", "events", "event" },
                { "subnets", "networkConfiguration", "subnet" } };
        for (String[] collection : collections) {
            COLLECTIONS.put(collection[0], new String[] { collection[1], collection[2] });
        }
    }

    private final HttpServer server;
    private final Map<String, Element> items = new HashMap<String, Element>();
    private final Map<String, List<Element>> collections = new HashMap<String, List<Element>>();
    private long nextId = 1;

    private ServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ServiceStandIn start(int port) throws IOException {
        return new ServiceStandIn(port);
    }

    public static void main(String[] args) throws IOException {
        ServiceStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Service stand-in listening on " + standIn.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            boolean json = body.length > 0 && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith(TEMPLATE_JSON);
            Element existing = items.get(path);
            Element linked = body.length == 0 ? linkTarget(path) : null;
            switch (method) {
            case "POST":
                post(exchange, path, body, json);
                break;
            case "PUT":
                if (json && existing == null) {
                    reply(exchange, 404, existing);
                } else if (json) {
                    reply(exchange, 200, TEMPLATE_JSON, body);
                } else if (linked != null) {
                    List<Element> list = collections.computeIfAbsent(parent(path), key -> new ArrayList<Element>());
                    if (!list.contains(linked)) {
                        list.add(linked);
                    }
                    reply(exchange, 200, linked);
                } else {
                    Element item = body.length > 0 ? parse(body) : empty(itemElementOf(parent(path), last(path)));
                    if (existing == null) {
                        items.put(path, item);
                    } else {
                        if (existing.hasAttribute("id")) {
                            item.setAttribute("id", existing.getAttribute("id"));
                        }
                        replace(existing, item);
                    }
                    reply(exchange, 200, item);
                }
                break;
            case "DELETE":
                if (existing != null) {
                    replace(existing, null);
                } else if (collections.getOrDefault(parent(path), new ArrayList<Element>()).remove(linked)) {
                    existing = linked;
                }
                reply(exchange, existing == null ? 404 : 200, existing);
                break;
            default:
                get(exchange, path);
            }
        } catch (SAXException e) {
            reply(exchange, 400, "text/plain", ("Not well-formed XML: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange exchange, String path) throws Exception {
        String[] names = COLLECTIONS.get(last(path));
        if (names == null) {
            reply(exchange, items.containsKey(path) ? 200 : 404, items.get(path));
            return;
        }
        Element list = empty(names[0]);
        List<String> wanted = query(exchange, "name");
        for (Element item : collections.getOrDefault(path, new ArrayList<Element>())) {
            if (wanted.isEmpty() || wanted.contains(item.getAttribute("name"))) {
                list.appendChild(list.getOwnerDocument().importNode(item, true));
            }
        }
        reply(exchange, 200, list);
    }

    private void post(HttpExchange exchange, String path, byte[] body, boolean json) throws Exception {
        String name = json ? query(exchange, "stackName").stream().findFirst().orElse(null) : null;
        String collection = path.endsWith("/freehand") ? parent(path) : path;
        if (!COLLECTIONS.containsKey(last(collection))) {
            name = last(collection);
            collection = parent(collection);
        }
        Element item = body.length > 0 && !json ? parse(body) : empty(itemElementOf(collection, null));
        if (name != null && !item.hasAttribute("name")) {
            item.setAttribute("name", name);
        }
        List<Element> members = collections.computeIfAbsent(collection, key -> new ArrayList<Element>());
        for (Element other : members) {
            if (item.hasAttribute("name") && item.getAttribute("name").equals(other.getAttribute("name"))) {
                reply(exchange, 409, "text/plain", ("Duplicated name: " + item.getAttribute("name")).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String id = String.valueOf(nextId++);
        item.setAttribute("id", id);
        members.add(item);
        if (!parent(collection).isEmpty()) {
            collections.computeIfAbsent("/" + last(collection), key -> new ArrayList<Element>()).add(item);
        }
        items.put(collection + "/" + id, item);
        items.put("/" + last(collection) + "/" + id, item);
        items.put(collection + "/current", item);
        if (item.hasAttribute("name")) {
            items.put(collection + "/" + item.getAttribute("name"), item);
        }
        if (json) {
            reply(exchange, 200, TEMPLATE_JSON, body);
        } else {
            reply(exchange, 200, item);
        }
    }

    /** Puts the replacement, or nothing when it is null, at every path and in every list of the item. */
    private void replace(Element item, Element replacement) {
        items.replaceAll((path, value) -> value == item ? replacement : value);
        items.values().removeIf(Objects::isNull);
        for (List<Element> list : collections.values()) {
            list.replaceAll(value -> value == item ? replacement : value);
            list.removeIf(Objects::isNull);
        }
    }

    /** For &lt;collection path&gt;/&lt;id&gt;, the item at /&lt;collection&gt;/&lt;id&gt;, else null. */
    private Element linkTarget(String path) {
        return COLLECTIONS.containsKey(last(parent(path))) ? items.get("/" + last(parent(path)) + "/" + last(path)) : null;
    }

    /** The decoded values of that query parameter. */
    private static List<String> query(HttpExchange exchange, String key) {
        List<String> values = new ArrayList<String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                values.add(URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The item element of the collection at that path, else the fallback name. */
    private String itemElementOf(String collectionPath, String fallback) {
        String[] names = COLLECTIONS.get(last(collectionPath));
        return names != null ? names[1] : fallback;
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String parent(String path) {
        return path.substring(0, Math.max(path.lastIndexOf('/'), 0));
    }

    private static Element parse(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
    }

    private static Element empty(String name) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        document.appendChild(document.createElement(name));
        return document.getDocumentElement();
    }

    private static void reply(HttpExchange exchange, int status, Element element) throws Exception {
        if (element == null) {
            reply(exchange, status, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter xml = new StringWriter();
        transformer.transform(new DOMSource(element), new StreamResult(xml));
        reply(exchange, status, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
