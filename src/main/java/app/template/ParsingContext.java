/*
 * Supplies a parse with an error logger and a registry of template parsers.
 */
package app.template;

public interface ParsingContext {
    ErrorLogger getLogger();
    app.registry.Registry<JsonTemplateParser<?>> getTemplateParsers();
}
