/*
 * Joins a datastore name and an SQL sentence into one string by plain concatenation, with no
 * separator. The key is reset in initialize, formed in privateExecute and handed out in cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Builds a key from the datastore followed directly by the final sentence.
 */
public final  class gxpl_recordsetquerykey extends GXProcedure
{
   public gxpl_recordsetquerykey( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_recordsetquerykey.class ), "" );
   }

   public gxpl_recordsetquerykey( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the key; execute writes it to aP2[0] instead.
    */
   public String executeUdp( String aP0 ,
                             String aP1 )
   {
      gxpl_recordsetquerykey.this.datastore = aP0;
      gxpl_recordsetquerykey.this.sentence = aP1;
      gxpl_recordsetquerykey.this.keyOut = new String[] {""};
      initialize();
      privateExecute();
      return keyOut[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      gxpl_recordsetquerykey.this.datastore = aP0;
      gxpl_recordsetquerykey.this.sentence = aP1;
      gxpl_recordsetquerykey.this.keyOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // For datastore "Default" and sentence "SELECT 1" the key is "DefaultSELECT 1", and the same
      // pair always gives the same key.
      key = datastore + sentence ;
      cleanup();
   }

   protected void cleanup( )
   {
      // The key reaches the caller only here.
      keyOut[0] = key;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      key = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String datastore ;
   private String sentence ;
   private String key ;
   private String[] keyOut ;
}
