// Stand-in for the runtime's web session: string values kept in memory.
package com.genexus.webpanels;

import java.util.HashMap;
import java.util.Map;

public class WebSession
{
   private final Map<String, String> values = new HashMap<>();

   public String getValue( String key )
   {
      return values.getOrDefault(key, "") ;
   }

   public void setValue( String key , String value )
   {
      values.put(key, value);
   }
}
