package org.talnonix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * element the next numeric id, stores it in the collection, as /&lt;collection&gt;/&lt;id&gt; and as
 * &lt;collection path&gt;/current, and answers it. With no body it stores an empty item element,
 * named by the last segment when posted to &lt;collection&gt;/&lt;name&gt;. A template/json body
 * is echoed as such, and so is one that is PUT.</li>
 * <li>GET of an item answers it or 404; GET of a collection answers its items in the list
 * element. PUT stores the body at the path (an empty item element with no body) and answers it;
 * DELETE removes the item and answers it, 404 when absent.</li>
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
    private final Map<String, List<String>> collections = new HashMap<String, List<String>>();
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
            if (body.length > 0 && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith(TEMPLATE_JSON)
                    && ("POST".equals(method) || "PUT".equals(method))) {
                reply(exchange, 200, TEMPLATE_JSON, body);
                return;
            }
            switch (method) {
            case "POST":
                post(exchange, path, body);
                break;
            case "PUT":
                Element item = body.length > 0 ? parse(body) : empty(itemElementOf(parent(path), last(path)));
                items.put(path, item);
                reply(exchange, 200, item);
                break;
            case "DELETE":
                Element removed = items.remove(path);
                reply(exchange, removed == null ? 404 : 200, removed);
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
        for (String itemPath : collections.getOrDefault(path, new ArrayList<String>())) {
            if (items.containsKey(itemPath)) {
                list.appendChild(list.getOwnerDocument().importNode(items.get(itemPath), true));
            }
        }
        reply(exchange, 200, list);
    }

    private void post(HttpExchange exchange, String path, byte[] body) throws Exception {
        String name = null;
        String collection = path.endsWith("/freehand") ? parent(path) : path;
        if (!COLLECTIONS.containsKey(last(collection))) {
            name = last(collection);
            collection = parent(collection);
        }
        Element item = body.length > 0 ? parse(body) : empty(itemElementOf(collection, null));
        if (name != null && !item.hasAttribute("name")) {
            item.setAttribute("name", name);
        }
        List<String> members = collections.computeIfAbsent(collection, key -> new ArrayList<String>());
        for (String member : members) {
            Element other = items.get(member);
            if (item.hasAttribute("name") && other != null && item.getAttribute("name").equals(other.getAttribute("name"))) {
                reply(exchange, 409, "text/plain", ("Duplicated name: " + item.getAttribute("name")).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String id = String.valueOf(nextId++);
        item.setAttribute("id", id);
        members.add(collection + "/" + id);
        items.put(collection + "/" + id, item);
        items.put("/" + last(collection) + "/" + id, item);
        items.put(collection + "/current", item);
        if (name != null) {
            items.put(collection + "/" + name, item);
        }
        reply(exchange, 200, item);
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
