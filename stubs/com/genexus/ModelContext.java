// Stand-in for the runtime's model context: it holds the one HttpContext that the procedures built on it share.
package com.genexus;

import com.genexus.internet.HttpContext;

public class ModelContext
{
   private final HttpContext httpContext = new HttpContext();

   public ModelContext( Class<?> gxClass )
   {
   }

   public HttpContext getHttpContext( )
   {
      return httpContext ;
   }
}
