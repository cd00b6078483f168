/*
 * Rewrites each Sdtgxpl_Parameter's value inside the given collection and returns that same
 * collection with its members changed. executeUdp wraps the argument in a one-element array and
 * returns it, and execute decodes the collection held in the caller's array. cleanup writes
 * nothing back because the changes are made in place.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Decodes, in place, the percent-encoded (UTF-8) value of each runtime parameter.
 */
public final  class gxpl_decodeparameters extends GXProcedure
{
   public gxpl_decodeparameters( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_decodeparameters.class ), "" );
   }

   public gxpl_decodeparameters( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public GxObjectCollection executeUdp( GxObjectCollection aP0 )
   {
      gxpl_decodeparameters.this.parametersOut = new GxObjectCollection[] {aP0};
      initialize();
      privateExecute();
      return parametersOut[0] ;
   }

   public void execute( GxObjectCollection[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( GxObjectCollection[] aP0 )
   {
      gxpl_decodeparameters.this.parametersOut = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      parameterIndex = 1 ;
      while ( parameterIndex <= parametersOut[0].size() )
      {
         // Each element must be a Sdtgxpl_Parameter or the cast throws. Escaping "+" as %2B first
         // keeps it from becoming a space, so "x%3D1+2" decodes to "x=1+2". A "%" without two hex
         // digits after it makes URLDecoder throw IllegalArgumentException, leaving earlier values
         // already decoded.
         parameter = (Sdtgxpl_Parameter)parametersOut[0].elementAt((parameterIndex)-1) ;
         // "+" is kept: only %XX sequences are decoded.
         parameter.setgxTv_Sdtgxpl_Parameter_Value( URLDecoder.decode(parameter.getgxTv_Sdtgxpl_Parameter_Value().replace("+", "%2B"), StandardCharsets.UTF_8) );
         parameterIndex = parameterIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int parameterIndex ;
   private GxObjectCollection[] parametersOut ;
   private Sdtgxpl_Parameter parameter ;
}
