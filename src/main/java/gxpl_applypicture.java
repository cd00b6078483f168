/*
 * Formats one value for display: privateExecute starts from the value unchanged, picks a branch
 * from the type code, picture and value text, and cleanup writes the result into the output slot.
 * executeUdp makes its own one-element slot and returns its content, while execute writes into the
 * caller's array. The number branch gets separators from gxpl_getcultureseparators, and the date
 * branch gets the language's field order from Sdtgxpl_Config. initialize must run first, because
 * it clears the result and creates the holder arrays that the separator call fills.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Shows a recordset's raw text through a picture. Numbers ("I", "R") with a picture of 9, Z, ","
 * and ".": the picture's decimals, thousands grouped when it has ",", the language's separators,
 * and a "%" that ends the picture. Dates ("D"): the language's date format. Text ("C") with "@!":
 * upper case. Anything else, or a value that is not of its type, is shown as it is.
 */
public final  class gxpl_applypicture extends GXProcedure
{
   public gxpl_applypicture( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_applypicture.class ), "" );
   }

   public gxpl_applypicture( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( String aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_applypicture.this.value = aP0;
      gxpl_applypicture.this.gxType = aP1;
      gxpl_applypicture.this.picture = aP2;
      gxpl_applypicture.this.resultOut = new String[] {""};
      initialize();
      privateExecute();
      return resultOut[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String[] aP3 )
   {
      gxpl_applypicture.this.value = aP0;
      gxpl_applypicture.this.gxType = aP1;
      gxpl_applypicture.this.picture = aP2;
      gxpl_applypicture.this.resultOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      result = value ;
      // The whole picture must consist of 9, Z, comma and dot, with at most one final "%". The
      // trimmed value must be a plain decimal with an optional leading minus, so "+5" or "1e3"
      // skip this branch and are returned as given.
      if ( ( ( GXutil.strcmp(gxType, "I") == 0 ) || ( GXutil.strcmp(gxType, "R") == 0 ) ) && picture.matches("[9Z,.]+%?") && GXutil.trim( value).matches("-?\\d+(\\.\\d+)?") )
      {
         new gxpl_getcultureseparators(remoteHandle, context).execute( decimalHolder, thousandsHolder) ;
         symbols = new DecimalFormatSymbols();
         // Only the first character of each returned separator is used, so each must be at least
         // one character long.
         symbols.setDecimalSeparator(decimalHolder[0].charAt(0));
         symbols.setGroupingSeparator(thousandsHolder[0].charAt(0));
         // A result of 0 means the picture has no "." and therefore no decimals.
         decimalPosition = GXutil.strSearch( picture, ".", 1) ;
         // The decimals are the 9s and Zs after "."; a final "%" is not one of them.
         decimals = ( decimalPosition == 0 ) ? 0 : GXutil.len( GXutil.strReplace( GXutil.substring( picture, decimalPosition+1, GXutil.len( picture)), "%", "")) ;
         // Example: picture "ZZZ,ZZ9.99%" has "." at position 8 and decimals "99", so the pattern
         // is "#,##0.00". The value "1234.567" rounds half up to "1,234.57" in the language's
         // separators, and the "%" is appended as text, so the value is not multiplied by 100.
         format = new DecimalFormat(( GXutil.strSearch( picture, ",", 1) > 0 ? "#,##0" : "0" ) + ( decimals > 0 ? "." + "0".repeat(decimals) : "" ), symbols);
         format.setRoundingMode(RoundingMode.HALF_UP);
         result = format.format(new BigDecimal(GXutil.trim( value))) + ( picture.endsWith("%") ? "%" : "" ) ;
      }
      else if ( ( GXutil.strcmp(gxType, "D") == 0 ) && ( GXutil.strcmp(picture, "") != 0 ) && value.matches("\\d{4}-\\d{2}-\\d{2}") )
      {
         // Reached only for a value of exactly four, two and two digits joined by "-", with any
         // non-empty picture; the picture's content is not used. The pieces are cut by 1-based
         // start and length.
         year = GXutil.substring( value, 1, 4) ;
         month = GXutil.substring( value, 6, 2) ;
         day = GXutil.substring( value, 9, 2) ;
         dateFmt = new Sdtgxpl_Config(remoteHandle, context).getdatefmt( httpContext.getLanguage()) ;
         if ( GXutil.strcmp(dateFmt, "DMY") == 0 )
         {
            result = day + "/" + month + "/" + year ;
         }
         else if ( GXutil.strcmp(dateFmt, "YMD") == 0 )
         {
            result = year + "/" + month + "/" + day ;
         }
         else
         {
            // Any order other than "DMY" or "YMD", including an empty one, gives month/day/year.
            result = month + "/" + day + "/" + year ;
         }
      }
      else if ( ( GXutil.strcmp(gxType, "C") == 0 ) && ( GXutil.strcmp(picture, "@!") == 0 ) )
      {
         result = GXutil.upper( value) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      resultOut[0] = result;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      result = "" ;
      dateFmt = "" ;
      year = "" ;
      month = "" ;
      day = "" ;
      decimalHolder = new String[1] ;
      thousandsHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int decimalPosition ;
   private int decimals ;
   private String value ;
   private String gxType ;
   private String picture ;
   private String result ;
   private String dateFmt ;
   private String year ;
   private String month ;
   private String day ;
   private String[] decimalHolder ;
   private String[] thousandsHolder ;
   private String[] resultOut ;
   private DecimalFormat format ;
   private DecimalFormatSymbols symbols ;
}
