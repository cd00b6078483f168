// Stand-in for the runtime's HTTP context: the request language and one web session.
package com.genexus.internet;

import com.genexus.webpanels.WebSession;

public class HttpContext
{
   private String language = "English" ;
   private final WebSession webSession = new WebSession();

   public String getLanguage( )
   {
      return language ;
   }

   public void setLanguage( String language )
   {
      this.language = language ;
   }

   public WebSession getWebSession( )
   {
      return webSession ;
   }
}
