package app.payload;

public interface Element {
    Object getValue();
}
