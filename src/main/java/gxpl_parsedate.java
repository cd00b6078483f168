/*
 * Checks a date string of 8 or 10 characters and rewrites it as year-month-day text, reporting
 * success as a boolean. The order of day and month comes from the date format configured for the
 * current HTTP context language, and two-digit years are widened using the configured year limit.
 * Both entry points set fields, run initialize and then privateExecute, whose cleanup copies the
 * text and the flag into the caller's one-element arrays.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_parsedate extends GXProcedure
{
   public gxpl_parsedate( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_parsedate.class ), "" );
   }

   public gxpl_parsedate( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public boolean executeUdp( String aP0 ,
                              String[] aP1 )
   {
      this.dateIn = aP0;
      this.dateOutResult = aP1;
      // Only the flag is returned here; the converted text still goes into the caller's aP1, which
      // therefore needs at least one element.
      this.isValidResult = new boolean[] {false};
      initialize();
      privateExecute();
      return isValidResult[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 ,
                             boolean[] aP2 )
   {
      gxpl_parsedate.this.dateIn = aP0;
      gxpl_parsedate.this.dateOutResult = aP1;
      gxpl_parsedate.this.isValidResult = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      isValidValue = true ;
      language = httpContext.getLanguage() ;
      // Length 8 means a two-digit year and length 10 a four-digit one; any other length is
      // rejected before any substring is taken.
      if ( ( GXutil.len( dateIn) != 8 ) && ( GXutil.len( dateIn) != 10 ) )
      {
         isValidValue = false ;
      }
      else
      {
         dateFmt = config.getdatefmt( language) ;
         yearLimit = config.getyearlimit() ;
         if ( GXutil.strcmp(dateFmt, "DMY") == 0 )
         {
            // Positions are 1-based, taking characters 1-2 and 4-5 and skipping 3 and 6 as
            // separators; for "25/12/99" under DMY, day is "25" and month "12".
            dayPart = GXutil.substring( dateIn, 1, 2) ;
            monthPart = GXutil.substring( dateIn, 4, 2) ;
         }
         else
         {
            monthPart = GXutil.substring( dateIn, 1, 2) ;
            dayPart = GXutil.substring( dateIn, 4, 2) ;
         }
         // The year starts at position 7 and runs 4 characters for a 10-character input and 2
         // otherwise.
         yearPart = GXutil.substring( dateIn, 7, (GXutil.len( dateIn)==10 ? 4 : 2)) ;
         if ( GXutil.len( yearPart) == 2 )
         {
            // Two-digit years below the limit go to the 2000s and the rest to the 1900s; with a
            // limit of 40, "05" becomes "2005" and "99" becomes "1999".
            if ( GXutil.val( yearPart, ".") < yearLimit )
            {
               yearPart = "20" + yearPart ;
            }
            else
            {
               yearPart = "19" + yearPart ;
            }
         }
         // Bounds are compared as text, which matches numeric order for these fixed-width parts,
         // so "25", "12" and "1999" all pass.
         if ( ( GXutil.strcmp(dayPart, "01") < 0 ) || ( GXutil.strcmp(dayPart, "31") > 0 ) || ( GXutil.strcmp(monthPart, "01") < 0 ) || ( GXutil.strcmp(monthPart, "12") > 0 ) || ( GXutil.strcmp(yearPart, "0001") < 0 ) || ( GXutil.strcmp(yearPart, "9999") > 0 ) )
         {
            isValidValue = false ;
         }
         else
         {
            // For example "25/12/99" under DMY with a limit of 40 becomes "1999-12-25".
            dateOutValue = yearPart + "-" + monthPart + "-" + dayPart ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      dateOutResult[0] = dateOutValue;
      isValidResult[0] = isValidValue;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Starts empty, so a rejected date yields an empty output string alongside false.
      dateOutValue = "" ;
      language = "" ;
      dateFmt = "" ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      dayPart = "" ;
      monthPart = "" ;
      yearPart = "" ;
      err = 0 ;
   }

   private int yearLimit ;
   private short err ;
   private String dateIn ;
   private String dateOutValue ;
   private String language ;
   private String dateFmt ;
   private String dayPart ;
   private String monthPart ;
   private String yearPart ;
   private boolean isValidValue ;
   private Sdtgxpl_Config config ;
   private String[] dateOutResult ;
   private boolean[] isValidResult ;
}
