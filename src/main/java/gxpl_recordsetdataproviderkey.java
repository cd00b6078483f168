/*
 * Builds a text key by appending the JSON text of a parameter collection to the given name, so an
 * equal name and equal parameters give an equal key. The entry points store the arguments,
 * initialize clears the key, privateExecute builds it and cleanup copies it into slot 0 of the
 * output array.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_recordsetdataproviderkey extends GXProcedure
{
   public gxpl_recordsetdataproviderkey( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_recordsetdataproviderkey.class ), "" );
   }

   public gxpl_recordsetdataproviderkey( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 ,
                             GxObjectCollection aP1 )
   {
      this.dpName = aP0;
      this.parameters = aP1;
      this.keyResult = new String[] {""};
      initialize();
      privateExecute();
      return keyResult[0] ;
   }

   /**
    * The caller supplies aP2, which needs at least one element because cleanup writes index 0.
    */
   public void execute( String aP0 ,
                        GxObjectCollection aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             GxObjectCollection aP1 ,
                             String[] aP2 )
   {
      gxpl_recordsetdataproviderkey.this.dpName = aP0;
      gxpl_recordsetdataproviderkey.this.parameters = aP1;
      gxpl_recordsetdataproviderkey.this.keyResult = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // No separator is inserted, so the name and the serialized parameters run together;
      // parameters must be non-null because its method is called directly.
      key = dpName + parameters.toJSonString(false) ;
      cleanup();
   }

   protected void cleanup( )
   {
      keyResult[0] = key;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      key = "" ;
      err = 0 ;
   }

   private short err ;
   private String dpName ;
   private String key ;
   private String[] keyResult ;
   private GxObjectCollection parameters ;
}
