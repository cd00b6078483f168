import com.genexus.ModelContext;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of gxpl_config.properties: per language its decimal separator and date format, and
 * the year limit for two-digit years. A language the file does not name gets English's values.
 */
public final class Sdtgxpl_Config
{
   private static final Properties settings = new Properties();

   static
   {
      try ( InputStream in = Sdtgxpl_Config.class.getResourceAsStream("/gxpl_config.properties") )
      {
         settings.load(in);
      }
      catch ( IOException e )
      {
         throw new ExceptionInInitializerError(e);
      }
   }

   public Sdtgxpl_Config( int remoteHandle ,
                          ModelContext context )
   {
   }

   public String getdecimalseparator( String language )
   {
      return setting(language, "decimalseparator") ;
   }

   public String getdatefmt( String language )
   {
      return setting(language, "datefmt") ;
   }

   public int getyearlimit( )
   {
      return Integer.parseInt(settings.getProperty("yearlimit")) ;
   }

   private static String setting( String language , String name )
   {
      return settings.getProperty(language + "." + name, settings.getProperty("English." + name)) ;
   }
}
