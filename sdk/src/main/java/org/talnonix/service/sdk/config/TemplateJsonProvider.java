/*
 * JAX-RS body reader and writer for template/json. On read it decodes the body as UTF-8, parses it
 * into a JSONObject, turns that into a heat Template with TemplateParser, and returns either the
 * Template or a new instance of the requested TemplateBasedModel filled through fromTemplate; on
 * write it goes the other way, first turning a model into its Template. The class-level @Produces
 * and @Consumes keep it to that media type, and isTemplate picks the Java types it accepts.
 */
package org.talnonix.service.sdk.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

import org.json.JSONException;
import org.json.JSONObject;
import org.talnonix.service.TemplateBasedModel;
import org.talnonix.service.heat.parsers.TemplateParser;
import org.talnonix.service.heat.template.Template;

/**
 * Reads and writes "template/json": a Template, or a TemplateBasedModel (Stack, StackBlueprint,
 * Layer) through its template.
 */
@Provider
@Produces(TemplateJsonProvider.TEMPLATE_JSON)
@Consumes(TemplateJsonProvider.TEMPLATE_JSON)
public class TemplateJsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    public static final String TEMPLATE_JSON = "template/json";

    private final TemplateParser parser = new TemplateParser();

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // The media type is not checked here; the @Consumes annotation is what keeps this reader
        // to template/json.
        return isTemplate(type);
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return isTemplate(type);
    }

    @Override
    public long getSize(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // -1 tells JAX-RS the length is not known in advance.
        return -1;
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        try {
            // Reads the whole body into memory and decodes it as UTF-8 whatever charset the
            // headers name.
            Template template = parser.fromJSON(new JSONObject(new String(entityStream.readAllBytes(), StandardCharsets.UTF_8)));
            // Only the exact Template class gets the parsed template back; every other type that
            // passes isTemplate is a TemplateBasedModel.
            if (Template.class.equals(type)) {
                return template;
            }
            // The model class needs a no-argument constructor, and what fromTemplate returns is
            // what the caller gets.
            return ((TemplateBasedModel<?>) type.getDeclaredConstructor().newInstance()).fromTemplate(template);
        } catch (JSONException e) {
            // Malformed JSON surfaces as WebApplicationException; a model that cannot be built by
            // reflection surfaces as IllegalStateException.
            throw new WebApplicationException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeTo(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
        // The object handed in is either a Template or a TemplateBasedModel, as isWriteable only
        // accepts those types.
        Template template = t instanceof Template ? (Template) t : ((TemplateBasedModel<?>) t).toTemplate();
        try {
            // TemplateParser turns the template into JSON, which is written as UTF-8 bytes.
            entityStream.write(parser.fromPojo(template).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new WebApplicationException(e);
        }
    }

    private boolean isTemplate(Class<?> type) {
        // == admits Template itself only, while isAssignableFrom admits every TemplateBasedModel
        // subtype.
        return type == Template.class || TemplateBasedModel.class.isAssignableFrom(type);
    }
}
