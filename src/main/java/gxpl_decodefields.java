/*
 * Rewrites each Sdtgxpl_Field's caption inside the collection it is given, so the result is that
 * same collection with changed members rather than a copy. executeUdp wraps its argument in a
 * one-element array and returns it, and execute works on the collection in the caller's array.
 * cleanup writes nothing back because every change is made in place.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Decodes, in place, the percent-encoded (UTF-8) caption of each runtime field.
 */
public final  class gxpl_decodefields extends GXProcedure
{
   public gxpl_decodefields( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_decodefields.class ), "" );
   }

   public gxpl_decodefields( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public GxObjectCollection executeUdp( GxObjectCollection aP0 )
   {
      gxpl_decodefields.this.fieldsOut = new GxObjectCollection[] {aP0};
      initialize();
      privateExecute();
      return fieldsOut[0] ;
   }

   public void execute( GxObjectCollection[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( GxObjectCollection[] aP0 )
   {
      gxpl_decodefields.this.fieldsOut = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      fieldIndex = 1 ;
      while ( fieldIndex <= fieldsOut[0].size() )
      {
         // URLDecoder turns "+" into a space, so each "+" is first escaped as %2B; "a+b%20c"
         // becomes "a+b c". A "%" not followed by two hex digits makes URLDecoder throw
         // IllegalArgumentException, which ends the loop with earlier captions already changed.
         field = (Sdtgxpl_Field)fieldsOut[0].elementAt((fieldIndex)-1) ;
         // "+" is kept: only %XX sequences are decoded.
         field.setgxTv_Sdtgxpl_Field_Caption( URLDecoder.decode(field.getgxTv_Sdtgxpl_Field_Caption().replace("+", "%2B"), StandardCharsets.UTF_8) );
         fieldIndex = fieldIndex+1 ;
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
      field = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private GxObjectCollection[] fieldsOut ;
   private Sdtgxpl_Field field ;
}
