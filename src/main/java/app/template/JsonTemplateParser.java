/*
 * Turns one JSON object into a Template subtype, given a parsing context.
 */
package app.template;

import org.json.JSONObject;

public interface JsonTemplateParser<T extends Template> {

    T parse(ParsingContext context, JSONObject json);
}
