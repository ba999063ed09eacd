package app.payload;

public enum ReportType {
    APP_LOADS("app_loads", 10, Integer.MAX_VALUE, new DefaultReportCollector(), null, new JsonFileLoader.Factory(), "/android_v2/handle_app_loads", "app_loads"),
    HAND_EXCS("exceptions", 5, 50, new DefaultReportCollector(), new EmptyFileProvider(), new JsonFileLoader.Factory(), "/android_v2/handle_exceptions", "exceptions"),
    NDK_CRASHES("ndk_crashes", Integer.MAX_VALUE, Integer.MAX_VALUE, new DefaultReportCollector(), null, new JsonFileLoader.Factory(), "/android_v2/handle_ndk_crashes", "crashes"),
    SDK_CRASHES("sdk_crashes", Integer.MAX_VALUE, Integer.MAX_VALUE, new DefaultReportCollector(), null, new JsonFileLoader.Factory(), "/android_v2/handle_crashes", "crashes"),
    CURR_BCS("current_bcs", 50, Integer.MAX_VALUE, new DefaultReportCollector(), new FileSelector(true), new BreadcrumbFileLoader.Factory(), null, null),
    NW_BCS("network_bcs", 10, Integer.MAX_VALUE, new DefaultReportCollector(), new FileSelector(false), new BreadcrumbFileLoader.Factory(), null, null),
    PREV_BCS("previous_bcs", 50, Integer.MAX_VALUE, new DefaultReportCollector(), new FileSelector(false), new BreadcrumbFileLoader.Factory(), null, null);
    
    private String name;
    private int maxItems;
    private int threshold;
    private ReportCollector collector;
    private FileProvider filter;
    private ValueSourceFactory loaderFactory;
    private String path;
    private String jsonKey;
    
    private ReportType(final String name, final int threshold, final int maxItems, final ReportCollector collector, final FileProvider filter, final ValueSourceFactory loaderFactory, final String path, final String jsonKey) {
        this.name = name;
        this.threshold = threshold;
        this.maxItems = maxItems;
        this.collector = collector;
        this.filter = filter;
        this.loaderFactory = loaderFactory;
        this.path = path;
        this.jsonKey = jsonKey;
    }
    
    public final String getName() {
        return name;
    }
    
    public final int getThreshold() {
        return this.threshold;
    }
    
    public final ReportCollector getCollector() {
        return this.collector;
    }
    
    public final FileProvider getFilter() {
        return this.filter;
    }
    
    public final ValueSourceFactory getLoaderFactory() {
        return this.loaderFactory;
    }
    
    public final String getPath() {
        return this.path;
    }
    
    public final int getMaxItems() {
        return this.maxItems;
    }
    
    public final String getJsonKey() {
        return this.jsonKey;
    }
}
