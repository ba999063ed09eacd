package app.payload;

public interface ReportItem {
    Object toJson();
}
