/*
 * Abstract source of display text that subclasses provide through getText.
 */
package app.payload;

public abstract class Label {
    public abstract String getText();
}
