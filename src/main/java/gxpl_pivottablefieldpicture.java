/*
 * Returns the display picture for a pivot-table field, adding a percent sign for integer or real
 * fields flagged as percentages and passing every other picture through unchanged. Both entry
 * points run initialize and then privateExecute, and cleanup writes the result into slot 0 of the
 * output array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_pivottablefieldpicture extends GXProcedure
{
   public gxpl_pivottablefieldpicture( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_pivottablefieldpicture.class ), "" );
   }

   public gxpl_pivottablefieldpicture( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( Sdtgxpl_Field aP0 )
   {
      this.field = aP0;
      this.pictureResult = new String[] {""};
      initialize();
      privateExecute();
      return pictureResult[0] ;
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             String[] aP1 )
   {
      gxpl_pivottablefieldpicture.this.field = aP0;
      gxpl_pivottablefieldpicture.this.pictureResult = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Only type codes "I" and "R" with Ispercentage set get the % handling; a "C" field keeps
      // its picture even when flagged.
      if ( ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "I") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "R") == 0 ) ) && field.getgxTv_Sdtgxpl_Field_Ispercentage() )
      {
         // Reads the last character, the 1-based position equal to the picture's length, to see
         // whether a % is already there.
         if ( GXutil.strcmp(GXutil.substring( field.getgxTv_Sdtgxpl_Field_Picture(), GXutil.len( field.getgxTv_Sdtgxpl_Field_Picture()), 1), "%") != 0 )
         {
            if ( GXutil.strcmp(GXutil.trim( field.getgxTv_Sdtgxpl_Field_Picture()), "") == 0 )
            {
               // A blank or all-space picture falls back to this default percent mask.
               picture = "ZZZZZZ9.99%" ;
            }
            else
            {
               // For example "ZZ9.99" becomes "ZZ9.99%".
               picture = field.getgxTv_Sdtgxpl_Field_Picture() + "%" ;
            }
         }
         else
         {
            picture = field.getgxTv_Sdtgxpl_Field_Picture() ;
         }
      }
      else
      {
         picture = field.getgxTv_Sdtgxpl_Field_Picture() ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      pictureResult[0] = picture;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      picture = "" ;
      err = 0 ;
   }

   private short err ;
   private String picture ;
   private String[] pictureResult ;
   private Sdtgxpl_Field field ;
}
