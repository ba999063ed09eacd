package app.payload;

public abstract class BaseWriter implements PayloadWriter {
}
