import com.genexus.ModelContext;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs a sentence on the database of a connection info's JDBC Url (the driver comes from the
 * application's classpath) and reads each column as text by its gxType.
 */
public final class Sdtgxpl_DBAccess
{
   private final int remoteHandle ;
   private final ModelContext context ;

   public Sdtgxpl_DBAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   /** One row per result row; a database error goes into Errdsc instead. */
   public Sdtgxpl_Recordset executesql( String datastore ,
                                        Sdtgxpl_ConnectionInfo connectionInfo ,
                                        String sentence ,
                                        GxObjectCollection gxTypes )
   {
      Sdtgxpl_Recordset recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      try ( Connection connection = DriverManager.getConnection(connectionInfo.getgxTv_Sdtgxpl_ConnectionInfo_Url());
            Statement statement = connection.createStatement();
            ResultSet result = statement.executeQuery(sentence) )
      {
         int columnCount = result.getMetaData().getColumnCount() ;
         while ( result.next() )
         {
            Sdtgxpl_Row row = new Sdtgxpl_Row(remoteHandle, context);
            for ( int column = 1 ; column <= columnCount ; column++ )
            {
               String gxType = column <= gxTypes.size() ? (String)gxTypes.elementAt(column-1) : "" ;
               row.getgxTv_Sdtgxpl_Row_Columns().add(columnText(result, column, gxType), 0);
            }
            recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
         }
      }
      catch ( SQLException e )
      {
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc(e.getMessage());
      }
      return recordset ;
   }

   /** I integer, R plain decimal, D yyyy-mm-dd, T yyyy-mm-dd hh:mm:ss, B true/false; NULL is "". */
   private static String columnText( ResultSet result , int column , String gxType ) throws SQLException
   {
      if ( result.getObject(column) == null )
         return "" ;
      switch ( gxType )
      {
         case "I" : return String.valueOf(result.getLong(column)) ;
         case "R" : return result.getBigDecimal(column).toPlainString() ;
         case "D" : return result.getDate(column).toString() ;
         case "T" : return result.getTimestamp(column).toString().substring(0, 19) ;
         case "B" : return String.valueOf(result.getBoolean(column)) ;
         default : return result.getString(column) ;
      }
   }
}
