package app.payload;

import com.crittercism.app.CrittercismConfig;

import java.util.List;

public final class ServerConfig extends CrittercismConfig {
    private String apiUrl = "https://api.crittercism.com";
    private String apmUrl = "https://apm.crittercism.com";
    
    public ServerConfig() {
    }
    
    public ServerConfig(final CrittercismConfig crittercismConfig) {
        super(crittercismConfig);
    }
    
    @Override
    public final List a() {
        final List urls = super.a();
        urls.add(this.apmUrl);
        return urls;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ServerConfig && super.equals(o) && a(this.apiUrl, ((ServerConfig)o).apiUrl) && a(this.apmUrl, ((ServerConfig)o).apmUrl);
    }
    
    @Override
    public final int hashCode() {
        return 31 * (super.hashCode() * 31 + this.apiUrl.hashCode()) + this.apmUrl.hashCode();
    }
    
    public final String getApiUrl() {
        return this.apiUrl;
    }
    
    public final String getApmUrl() {
        return this.apmUrl;
    }
}
