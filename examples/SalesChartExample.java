/*
 * Builds a four-row Sales table in an in-memory H2 database and writes a JSON query definition for
 * it to a temporary folder. It then passes that folder and name to gxpl_getqueryordataproviderinfo
 * and takes the Sdtgxpl_QueryInfo left in queryInfo[0]. That QueryInfo goes to
 * gxpl_getrecordsetquery with Year set to 2024, giving a recordset. For each row,
 * gxpl_getcategoryvalue, gxpl_applypicture and gxpl_getcolor are asked for its label, shown amount
 * and color. The same QueryInfo supplies the fields later used as category and series, so nothing
 * after the lookup runs unless it returns 0.
 */
import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

/**
 * Runs a query definition into a recordset and prints each row's chart label, value and color.
 */
public class SalesChartExample
{
   public static void main( String[] args ) throws Exception
   {
      // DB_CLOSE_DELAY=-1 keeps the H2 database alive after the connection below is closed, so the
      // table and rows still exist when the definition's Url, this same string, is used later.
      String url = "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1" ;
      try ( Connection connection = DriverManager.getConnection(url) )
      {
         connection.createStatement().execute("create table Sales (City varchar(20), Amount decimal(10,2), SaleYear int)");
         PreparedStatement insert = connection.prepareStatement("insert into Sales values (?, ?, ?)");
         // Values follow the column order City, Amount, SaleYear; only the Cusco row has SaleYear
         // 2023, so the where clause with 2024 matches three of the four rows.
         for ( Object[] sale : new Object[][] {{"Lima", "1834.50", 2024}, {"Quito", "912.00", 2024}, {"Bogota", "1290.75", 2024}, {"Cusco", "400.00", 2023}} )
         {
            // JDBC parameter indexes are 1-based, hence column + 1.
            for ( int column = 0 ; column < 3 ; column++ )
               insert.setObject(column + 1, sale[column]);
            insert.executeUpdate();
         }
      }

      Path basePath = Files.createTempDirectory("definitions");
      Files.createDirectories(basePath.resolve("Shop"));
      // The folder Shop and file name SalesByCity are the values passed to the lookup call below;
      // formatted puts the same H2 url into Connectioninfo, and the placeholder &Year matches the
      // declared parameter Year.
      Files.writeString(basePath.resolve("Shop/SalesByCity.json"), """
         {"Name": "SalesByCity", "Datastore": "Default",
          "Sql": "select City, Amount from Sales where SaleYear = &Year order by City",
          "Connectioninfo": {"Dbms": "H2", "Url": "%s"},
          "Parameters": [{"Name": "Year", "Type": "I"}],
          "Fields": [{"Name": "City", "Datafield": "City", "Gxtype": "C", "Picture": "@!", "Axis": {"Type": "Rows"}},
                     {"Name": "Amount", "Datafield": "Amount", "Gxtype": "R", "Picture": "ZZZ,ZZ9.99", "Axis": {"Type": "Data"},
                      "Conditionalstyles": [{"Operator": ">", "Value1": "1500", "Style": "color:#C0392B"}]}]}
         """.formatted(url));

      ModelContext context = new ModelContext(SalesChartExample.class);
      Sdtgxpl_QueryInfo[] queryInfo = new Sdtgxpl_QueryInfo[1];
      // One-element arrays act as output slots: after the call the code reads queryInfo[0] and, on
      // a nonzero result, errDsc[0].
      String[] errDsc = new String[1];
      int errId = new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("Shop", basePath.toString(), "SalesByCity", false, new String[] {""}, new String[1], queryInfo, new Sdtgxpl_DataproviderInfo[1], errDsc);
      if ( errId != 0 )
         throw new IllegalStateException(errDsc[0]);

      // The parameter is matched to the definition by the name Year and given its value as the
      // text 2024, not as an int.
      Sdtgxpl_Parameter year = new Sdtgxpl_Parameter();
      year.setgxTv_Sdtgxpl_Parameter_Name("Year");
      year.setgxTv_Sdtgxpl_Parameter_Value("2024");
      GxObjectCollection runtimeParameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices");
      runtimeParameters.add(year, 0);
      Sdtgxpl_Recordset recordset = new gxpl_getrecordsetquery(-1, context).executeUdp(true, queryInfo[0], runtimeParameters);

      // Index 0 is taken as the category field and index 1 as the amount field, matching the order
      // of the Fields array written above: City, then Amount.
      GxObjectCollection fields = queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Fields();
      GxObjectCollection categories = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices");
      categories.add(fields.elementAt(0), 0);
      Sdtgxpl_Field amountField = (Sdtgxpl_Field) fields.elementAt(1);
      GxObjectCollection series = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices");
      series.add(amountField, 0);
      GxObjectCollection noValueColors = new GxObjectCollection(Sdtgxpl_ChartFormat_ValueColorPair.class, "gxpl_ChartFormat.ValueColorPair", "GXplorerServices");
      GxObjectCollection rows = recordset.getgxTv_Sdtgxpl_Recordset_Rows();
      // Counts from 1 because rowIndex is also passed to gxpl_getcolor; elementAt is given
      // rowIndex - 1.
      for ( int rowIndex = 1 ; rowIndex <= rows.size() ; rowIndex++ )
      {
         Sdtgxpl_Row row = (Sdtgxpl_Row) rows.elementAt(rowIndex - 1);
         String[] label = new String[1];
         new gxpl_getcategoryvalue(-1, context).executeUdp(categories, recordset.getgxTv_Sdtgxpl_Recordset_Fields(), row, 20, label, new String[1]);
         // Column 1 is Amount because the SQL selects City, Amount in that order; new BigDecimal
         // below needs this text to be a plain number and throws NumberFormatException on an empty
         // string.
         String amount = (String) row.getgxTv_Sdtgxpl_Row_Columns().elementAt(1);
         String shownAmount = new gxpl_applypicture(-1, context).executeUdp(amount, amountField.getgxTv_Sdtgxpl_Field_Gxtype(), amountField.getgxTv_Sdtgxpl_Field_Picture());
         String color = new gxpl_getcolor(-1, context).executeUdp(categories, series, 1, "Pie", noValueColors, label[0], rowIndex, new BigDecimal(amount));
         System.out.println(label[0] + ": " + shownAmount + " #" + color);
      }
   }
}
