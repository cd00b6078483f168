/*
 * Turns a fixed message id into its English text. Some texts hold a %1 placeholder, which callers
 * such as the definition readers and the parameter substitution replace with a name through
 * strReplace. privateExecute chooses the text and cleanup passes it out.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Gives the text of a message id; "%1" in it stands for a name that the caller puts in. An unknown
 * id gives the id itself.
 */
public final  class gxpl_getmessage extends GXProcedure
{
   public gxpl_getmessage( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getmessage.class ), "" );
   }

   public gxpl_getmessage( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the text; execute writes it to aP1[0] instead.
    */
   public String executeUdp( String aP0 )
   {
      gxpl_getmessage.this.messageId = aP0;
      gxpl_getmessage.this.textOut = new String[] {""};
      initialize();
      privateExecute();
      return textOut[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_getmessage.this.messageId = aP0;
      gxpl_getmessage.this.textOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // An id must match exactly as strcmp compares it; each branch tests one id and the first
      // match wins.
      if ( GXutil.strcmp(messageId, "NotAssigned") == 0 )
      {
         text = "The object name is not assigned." ;
      }
      else if ( GXutil.strcmp(messageId, "NotFound") == 0 )
      {
         text = "Object %1 was not found." ;
      }
      else if ( GXutil.strcmp(messageId, "NoValue") == 0 )
      {
         text = "Parameter %1 has no value." ;
      }
      else if ( GXutil.strcmp(messageId, "BadDefinition") == 0 )
      {
         text = "The definition of %1 cannot be read." ;
      }
      else
      {
         // Falling back to the id gives a non-empty id back as its own text, so "Timeout" comes
         // back as "Timeout".
         text = messageId ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The result reaches the caller's array only here.
      textOut[0] = text;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      text = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String messageId ;
   private String text ;
   private String[] textOut ;
}
