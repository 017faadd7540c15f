/*
 * A Jersey client filter that answers GET requests from kept replies: other methods pass straight
 * to the next handler, while a GET is looked up by its path below the service URL plus raw query.
 * On a miss the request goes on, and a 200 reply is read fully into bytes, kept, and handed back
 * as a new ClientResponse over those bytes; any other status is returned untouched and not kept.
 * Entries stay until clear removes them with a regex, which CacheClearInterceptor does after
 * annotated calls.
 */
package org.talnonix.service.sdk.cache;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;
import com.sun.jersey.core.header.InBoundHeaders;
import com.sun.jersey.spi.MessageBodyWorkers;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Keeps the 200 replies to GET requests by their path below the service URL with its query (e.g.
 * /recipes?name=a), and answers a later GET of the same from them without a request.
 */
public class ResponseCache extends ClientFilter {

    private final String basePath;
    private final MessageBodyWorkers workers;
    /**
     * A concurrent map, so lookups, puts and the removeIf in clear may come from several calling
     * threads at once.
     */
    private final Map<String, Kept> replies = new ConcurrentHashMap<String, Kept>();

    public ResponseCache(Client client, String serviceUrl) {
        this.workers = client.getMessageBodyWorkers();
        String path = URI.create(serviceUrl).getRawPath();
        this.basePath = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public ClientResponse handle(ClientRequest request) throws ClientHandlerException {
        if (!"GET".equals(request.getMethod())) {
            return getNext().handle(request);
        }
        String key = key(request.getURI());
        Kept kept = replies.get(key);
        if (kept != null) {
            // A hit sends no request; each hit builds a fresh response over a new stream, so every
            // caller reads the body from its start.
            return kept.response(workers);
        }
        ClientResponse response = getNext().handle(request);
        if (response.getStatus() == 200) {
            // Kept reads the body out of the live response, so from here on only copies built from
            // the kept bytes are returned, even to this first caller.
            kept = new Kept(response);
            replies.put(key, kept);
            return kept.response(workers);
        }
        return response;
    }

    /**
     * Drops every kept reply whose path matches the pattern.
     */
    public void clear(Pattern path) {
        // Removes keys whose whole text matches, as matches() requires, so a pattern for
        // "/recipes" alone leaves "/recipes?name=a".
        replies.keySet().removeIf(key -> path.matcher(key).matches());
    }

    private String key(URI uri) {
        // Cuts the service URL's path off the request path. Example: basePath "/api", request path
        // "/api/recipes" and query "name=a" give the key "/recipes?name=a".
        String path = uri.getRawPath().substring(basePath.length());
        return (path.startsWith("/") ? path : "/" + path) + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    private static final class Kept {
        private final int status;
        private final InBoundHeaders headers = new InBoundHeaders();
        private final byte[] entity;

        /**
         * Copies the headers into its own InBoundHeaders and reads the whole body as bytes, so the
         * kept reply no longer depends on the original response's stream.
         */
        Kept(ClientResponse response) {
            this.status = response.getStatus();
            this.headers.putAll(response.getHeaders());
            this.entity = response.getEntity(byte[].class);
        }

        ClientResponse response(MessageBodyWorkers workers) {
            return new ClientResponse(status, headers, new ByteArrayInputStream(entity), workers);
        }
    }
}
