package app.payload;

public interface JsonSource {
    Object toObject();
}
