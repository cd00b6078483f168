/*
 * Runs SQL queries against an in-memory H2 table through gxpl_getrecordsetquery and checks
 * parameter substitution, value quoting, collection expansion, error reporting and per-session
 * caching. The table is filled once for the class, and each query definition points at it through
 * its connection URL. Rows are rendered as text with rows so whole recordsets can be compared at
 * once. A final test checks the always-false condition text produced for empty collections for
 * several databases and types.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QueryRecordsetTest
{
   /**
    * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes, so the
    * table built once here is still there when the procedure opens its own connection.
    */
   static final String URL = "jdbc:h2:mem:sales;DB_CLOSE_DELAY=-1";
   private final ModelContext context = new ModelContext(QueryRecordsetTest.class);

   @BeforeAll
   static void fillTable( ) throws Exception
   {
      try ( Connection connection = DriverManager.getConnection(URL) )
      {
         connection.createStatement().execute("create table Sales (City varchar(20), Amount decimal(10,2), Sold date, SaleYear int)");
         PreparedStatement insert = connection.prepareStatement("insert into Sales values (?, ?, ?, ?)");
         // One city contains an apostrophe to exercise quoting, and one row has a null date and an
         // earlier year.
         for ( Object[] row : new Object[][] {{"Lima", "10.50", "2024-03-01", 2024}, {"O'Hare", "7.25", "2024-05-02", 2024}, {"Quito", "3", null, 2023}} )
         {
            for ( int column = 0 ; column < 4 ; column++ )
               insert.setObject(column + 1, column == 2 && row[2] != null ? java.sql.Date.valueOf((String) row[2]) : row[column]);
            insert.executeUpdate();
         }
      }
   }

   static Sdtgxpl_Parameter parameter( String name , String type , String value , boolean isCollection )
   {
      Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter();
      parameter.setgxTv_Sdtgxpl_Parameter_Name(name);
      parameter.setgxTv_Sdtgxpl_Parameter_Type(type);
      parameter.setgxTv_Sdtgxpl_Parameter_Value(value);
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection(isCollection);
      return parameter;
   }

   /**
    * Each query declares one parameter and the same three fields, so every rendered recordset
    * starts with the City, Amount and Sold header.
    */
   private Sdtgxpl_QueryInfo query( String sql , Sdtgxpl_Parameter declared )
   {
      Sdtgxpl_QueryInfo queryInfo = new Sdtgxpl_QueryInfo();
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Datastore("Default");
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Sql(sql);
      queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo().setgxTv_Sdtgxpl_ConnectionInfo_Url(URL);
      queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().add(declared, 0);
      queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().add(new gxpl_makefield(-1, context).executeUdp("City", "City", "C", "", "", 1), 0);
      queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().add(new gxpl_makefield(-1, context).executeUdp("Amount", "Amount", "R", "", "", 1), 0);
      queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().add(new gxpl_makefield(-1, context).executeUdp("Sold", "Sold", "D", "", "", 2), 0);
      return queryInfo;
   }

   private Sdtgxpl_Recordset run( Sdtgxpl_QueryInfo queryInfo , boolean useCache , Sdtgxpl_Parameter... runtime )
   {
      return new gxpl_getrecordsetquery(-1, context).executeUdp(useCache, queryInfo, ColorsTest.collection(Sdtgxpl_Parameter.class, (Object[]) runtime));
   }

   /**
    * Renders the field names, then each row's columns, using the collections' bracketed list form,
    * e.g. "[City, Amount, Sold][Lima, 10.50, ...]".
    */
   static String rows( Sdtgxpl_Recordset recordset )
   {
      StringBuilder text = new StringBuilder(recordset.getgxTv_Sdtgxpl_Recordset_Fields().toString());
      for ( Object row : recordset.getgxTv_Sdtgxpl_Recordset_Rows() )
         text.append(((Sdtgxpl_Row) row).getgxTv_Sdtgxpl_Row_Columns());
      return text.toString();
   }

   @Test
   void queryRecordsetSubstitutesParametersAndCachesPerSession( ) throws Exception
   {
      // "&Year" in the SQL is replaced by the parameter's value; the declared value is empty, so a
      // runtime value must be supplied.
      Sdtgxpl_QueryInfo queryInfo = query("select City, Amount, Sold from Sales where SaleYear = &Year order by City", parameter("Year", "I", "", false));
      Sdtgxpl_Recordset recordset = run(queryInfo, true, parameter("Year", "I", "2024", false));
      assertEquals("", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals("[City, Amount, Sold][Lima, 10.50, 2024-03-01][O'Hare, 7.25, 2024-05-02]", rows(recordset));
      try ( Connection connection = DriverManager.getConnection(URL) )
      {
         // This row is added after the first cached run to show which later calls see fresh data.
         connection.createStatement().execute("insert into Sales values ('Arica', 1, null, 2024)");
      }
      // The cached call returns the earlier rows without the new one, while the uncached call sees
      // it, with Amount 1 shown as 1.00 and the null date as an empty column.
      assertEquals(rows(recordset), rows(run(queryInfo, true, parameter("Year", "I", "2024", false))));
      assertTrue(rows(run(queryInfo, false, parameter("Year", "I", "2024", false))).contains("[Arica, 1.00, ]"));
      // A different year value is a different cache entry, so it is not served from the earlier
      // year's result.
      assertEquals("[City, Amount, Sold][Quito, 3.00, ]", rows(run(queryInfo, true, parameter("Year", "I", "2023", false))));
      recordset = run(queryInfo, true);
      // With no runtime value and an empty declared value the query is not run; an error is
      // reported and no rows are returned.
      assertEquals("Parameter Year has no value.", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals(0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
      recordset = run(query("select City from Nowhere", parameter("Year", "I", "1", false)), false);
      // An SQL failure, here an unknown table, is reported in the error text instead of being
      // thrown, and leaves no rows.
      assertNotEquals("", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals(0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
   }

   @Test
   void valuesAreQuotedAndEmptyCollectionsSelectNothing( )
   {
      Sdtgxpl_QueryInfo byCity = query("select City, Amount, Sold from Sales where City = &City", parameter("City", "C", "", false));
      // The apostrophe in the value is quoted so the literal still matches the stored city.
      assertEquals("[City, Amount, Sold][O'Hare, 7.25, 2024-05-02]", rows(run(byCity, false, parameter("City", "C", "O'Hare", false))));
      Sdtgxpl_QueryInfo byCities = query("select City, Amount, Sold from Sales where City in &Cities order by City", parameter("Cities", "C", "", true));
      // A collection value given as a JSON array expands into the IN list.
      assertEquals("[City, Amount, Sold][Lima, 10.50, 2024-03-01][Quito, 3.00, ]", rows(run(byCities, false, parameter("Cities", "C", "[\"Lima\",\"Quito\"]", true))));
      // An empty array yields no rows and no error rather than an invalid empty IN list.
      Sdtgxpl_Recordset recordset = run(byCities, false, parameter("Cities", "C", "[]", true));
      assertEquals("", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals(0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
      Sdtgxpl_QueryInfo byLarge = query("select City, Amount, Sold from Sales where (Amount > 5) = &Large order by City", parameter("Large", "B", "", false));
      // Type "B" substitutes "true" as a boolean that H2 can compare with the result of Amount >
      // 5.
      assertEquals("[City, Amount, Sold][Lima, 10.50, 2024-03-01][O'Hare, 7.25, 2024-05-02]", rows(run(byLarge, false, parameter("Large", "B", "true", false))));
   }

   @Test
   void safeNullConditionFitsTheDatabaseAndType( )
   {
      // Each condition wraps a literal of the parameter's type in parentheses and adds " and 1=2",
      // so it can stand in for an empty list yet never matches; the literal depends on the
      // database, e.g. 0 for a boolean on SQLServer, TO_DATE on Oracle, and a quoted date when
      // DB2ISeries is given "CHAR".
      assertEquals("(0) and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("H2", "", "I"));
      assertEquals("(FALSE) and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("H2", "", "B"));
      assertEquals("(0) and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("SQLServer", "", "B"));
      assertEquals("(TO_DATE('2000-01-01', 'YYYY-MM-DD')) and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("Oracle", "", "D"));
      assertEquals("(CONVERT(DATETIME, '2000-01-01 12:00:00', 120)) and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("SQLServer", "", "T"));
      assertEquals("('2000-01-01') and 1=2", new gxpl_getsafenullcollectioncond(-1, context).executeUdp("DB2ISeries", "CHAR", "D"));
   }
}
