/*
 * Builds the named class through reflection with this object's handle and context and calls its
 * executeUdp whose parameter count equals the number of parameters. It then gathers the result: a
 * single GxUserType becomes one item, and anything else is cast to GxObjectCollection with all its
 * items added. Parameters bind by position; their names are not read.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * Runs a data provider of the application: the class named as the definition in lower case, built
 * on the caller's context and run by its executeUdp with the parameters' values in order.
 */
public final class Sdtgxpl_DPAccess
{
   private final int remoteHandle ;
   private final ModelContext context ;

   public Sdtgxpl_DPAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   /** The data provider's output items; any failure goes into Errdsc instead. */
   public Sdtgxpl_SDTStructCol executedataprovider( Sdtgxpl_DataproviderInfo dataproviderInfo ,
                                                    GxObjectCollection parameters )
   {
      Sdtgxpl_SDTStructCol structCol = new Sdtgxpl_SDTStructCol(remoteHandle, context);
      try
      {
         // No package is added, so a definition named SalesDP needs a class salesdp; a null name
         // throws NullPointerException, which ends in Errdsc.
         Class<?> dataProviderClass = Class.forName(dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name().toLowerCase());
         Object dataProvider = dataProviderClass.getConstructor(int.class, ModelContext.class).newInstance(remoteHandle, context);
         for ( Method method : dataProviderClass.getMethods() )
         {
            if ( method.getName().equals("executeUdp") && ( method.getParameterCount() == parameters.size() ) )
            {
               Object[] arguments = new Object[parameters.size()];
               for ( int index = 0 ; index < arguments.length ; index++ )
                  arguments[index] = argument(((Sdtgxpl_Parameter)parameters.elementAt(index)).getgxTv_Sdtgxpl_Parameter_Value(), method.getParameterTypes()[index]);
               Object output = method.invoke(dataProvider, arguments);
               if ( output instanceof GxUserType )
                  structCol.getgxTv_Sdtgxpl_SDTStructCol_Items().add(output, 0);
               else
                  structCol.getgxTv_Sdtgxpl_SDTStructCol_Items().addAll((GxObjectCollection)output);
               return structCol ;
            }
         }
         // Reached only when no public executeUdp has that many parameters; the exception is
         // caught below and its text stored in Errdsc.
         throw new NoSuchMethodException(dataProviderClass.getName() + ".executeUdp with " + parameters.size() + " parameters");
      }
      catch ( InvocationTargetException e )
      {
         // Must precede the wider catch, since InvocationTargetException is a
         // ReflectiveOperationException; it stores what executeUdp itself threw rather than the
         // wrapper.
         structCol.setgxTv_Sdtgxpl_SDTStructCol_Errdsc(e.getCause().toString());
      }
      catch ( ReflectiveOperationException | RuntimeException e )
      {
         structCol.setgxTv_Sdtgxpl_SDTStructCol_Errdsc(e.toString());
      }
      return structCol ;
   }

   /** The value as the Java type that executeUdp declares. */
   private static Object argument( String value , Class<?> type )
   {
      String text = value.trim() ;
      // Parsing through BigDecimal accepts 2024 or 2024.0 but throws ArithmeticException on 2024.5
      // or on values beyond the type's range; that exception lands in Errdsc.
      if ( type == int.class )
         return new BigDecimal(text).intValueExact() ;
      if ( type == long.class )
         return new BigDecimal(text).longValueExact() ;
      if ( type == short.class )
         return new BigDecimal(text).shortValueExact() ;
      if ( type == BigDecimal.class )
         return new BigDecimal(text) ;
      // Case-sensitive: only true and 1 give true, so TRUE or yes give false.
      if ( type == boolean.class )
         return text.equals("true") || text.equals("1") ;
      if ( type == java.util.Date.class )
         return text.length() > 10 ? java.sql.Timestamp.valueOf(text) : java.sql.Date.valueOf(text) ;
      return value ;
   }
}
