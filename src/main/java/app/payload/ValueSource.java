package app.payload;

public abstract class ValueSource
{
    public abstract Object getValue();
}
