package app.payload;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ParamsBuilder implements JsonSource, ReportItem
{
    private Map params = new HashMap();
    
    public final ParamsBuilder addParam(Named named)
    {
        if (named.getValue() != null)
        {
            params.put(named.getName(), named.getValue());
        }
        
        return this;
    }
  
    public final JSONObject toJson()
    {
        return new JSONObject(params);
    }
    
    @Override
    public final Object toObject()
    {
        return toJson();
    }
}
