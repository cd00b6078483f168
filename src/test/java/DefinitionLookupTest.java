/*
 * Looks up JSON query and data provider definitions on disk and checks each outcome, including the
 * parameters and series counts derived from them. Before every test a temporary base directory
 * gets a query under the Shop namespace folder, a data provider at the base root and an unreadable
 * file under Shop. Lookups return 0 when found, -1 for an empty name, -2 when nothing is found and
 * -3 when the file cannot be parsed, each with a matching message.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DefinitionLookupTest
{
   private final ModelContext context = new ModelContext(DefinitionLookupTest.class);
   /**
    * JUnit supplies a new empty directory for each test, so the files written below never carry
    * state between tests.
    */
   @TempDir
   Path basePath;

   @BeforeEach
   void writeDefinitions( ) throws Exception
   {
      Files.createDirectories(basePath.resolve("Shop"));
      // Single quotes are swapped for double quotes afterwards to give valid JSON without escaping
      // inside the Java string.
      Files.writeString(basePath.resolve("Shop/SalesQuery.json"), ("{'Name':'SalesQuery','Sql':'select 1','Parameters':[{'Name':'Year','Type':'I','Value':'2024'}],"
         + "'Fields':[{'Name':'City','Axis':{'Type':'Rows'}},{'Name':'Amount','Axis':{'Type':'Data','Position':1}}]}").replace('\'', '"'));
      // StockDP is written at the base root rather than under Shop, yet the lookup with namespace
      // Shop still finds it.
      Files.writeString(basePath.resolve("StockDP.json"), ("{'Name':'StockDP','Parameters':[{'Name':'Store','Type':'C'}],"
         + "'Fields':[{'Name':'Units','Axis':{'Type':'Data'}},{'Name':'Cost','Axis':{'Type':'Data'}}]}").replace('\'', '"'));
      // Content that is not JSON makes the lookup fail with -3 instead of -2.
      Files.writeString(basePath.resolve("Shop/Broken.json"), "not a definition");
   }

   private int lookUp( String name , String[] objectType , Sdtgxpl_QueryInfo[] queryInfo , Sdtgxpl_DataproviderInfo[] dataproviderInfo , String[] errDsc )
   {
      return new gxpl_getqueryordataproviderinfo(-1, context).executeUdp("Shop", basePath.toString(), name, false, new String[] {""}, objectType, queryInfo, dataproviderInfo, errDsc);
   }

   @Test
   void queryOrDataProviderInfoFindsEitherAndReportsEachError( )
   {
      String[] objectType = new String[1];
      String[] errDsc = new String[1];
      Sdtgxpl_QueryInfo[] queryInfo = new Sdtgxpl_QueryInfo[1];
      Sdtgxpl_DataproviderInfo[] dataproviderInfo = new Sdtgxpl_DataproviderInfo[1];
      assertEquals(0, lookUp("SalesQuery", objectType, queryInfo, dataproviderInfo, errDsc));
      assertEquals("Query", objectType[0]);
      assertEquals("select 1", queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Sql());
      // elementAt is zero-based here: index 1 is the second field, Amount, whose Position of 1 was
      // read from the file.
      assertEquals(1, ((Sdtgxpl_Field)queryInfo[0].getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(1)).getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Position());
      assertEquals(0, lookUp("StockDP", objectType, queryInfo, dataproviderInfo, errDsc));
      assertEquals("DataProvider", objectType[0]);
      assertEquals("StockDP", dataproviderInfo[0].getgxTv_Sdtgxpl_DataproviderInfo_Name());
      assertEquals(-1, lookUp("", objectType, queryInfo, dataproviderInfo, errDsc));
      assertEquals("The object name is not assigned.", errDsc[0]);
      assertEquals(-2, lookUp("Missing", objectType, queryInfo, dataproviderInfo, errDsc));
      assertEquals("Object Missing was not found.", errDsc[0]);
      assertEquals(-3, lookUp("Broken", objectType, queryInfo, dataproviderInfo, errDsc));
      assertEquals("The definition of Broken cannot be read.", errDsc[0]);
   }

   @Test
   void queryParametersComeFromTheNamedOrTheInlineQuery( )
   {
      Sdtgxpl_SeriesCountPostInfo postInfo = new Sdtgxpl_SeriesCountPostInfo();
      postInfo.setgxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace("Shop");
      postInfo.setgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname("SalesQuery");
      GxObjectCollection[] parameters = new GxObjectCollection[1];
      int[] errId = new int[1];
      // An empty return means success, and the parameters come from the named definition file.
      assertEquals("", new gxpl_getqueryparameters_logic(-1, context).executeUdp(postInfo, basePath.toString(), parameters, errId));
      assertEquals("Year", ((Sdtgxpl_Parameter)parameters[0].elementAt(0)).getgxTv_Sdtgxpl_Parameter_Name());
      postInfo.setgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname("");
      postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().setgxTv_Sdtgxpl_QueryInfo_Name("Inline");
      Sdtgxpl_Parameter month = new Sdtgxpl_Parameter();
      month.setgxTv_Sdtgxpl_Parameter_Name("Month");
      postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Parameters().add(month, 0);
      // With no object name, the inline query info is used and its parameter collection is
      // returned as the same object, not a copy.
      new gxpl_getqueryparameters_logic(-1, context).executeUdp(postInfo, basePath.toString(), parameters, errId);
      assertEquals(0, errId[0]);
      assertEquals(1, parameters[0].size());
      assertSame(month, parameters[0].elementAt(0));
   }

   @Test
   void seriesCountAddsRuntimeDataFieldsToTheDefinitionOnes( )
   {
      Sdtgxpl_SeriesCountPostInfo postInfo = new Sdtgxpl_SeriesCountPostInfo();
      postInfo.setgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname("StockDP");
      postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields().add(new gxpl_makefield(-1, context).executeUdp("Margin", "Margin", "R", "", "", 3), 0);
      postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields().add(new gxpl_makefield(-1, context).executeUdp("Store", "Store", "C", "", "", 1), 0);
      int[] count = new int[1];
      int[] errId = new int[1];
      assertEquals("", new gxpl_getseriescount_logic(-1, context).executeUdp(postInfo, basePath.toString(), count, errId));
      // StockDP defines two Data fields; of the two runtime fields only Margin, type "R", lands on
      // the Data axis, so the count is 2 + 1 = 3.
      assertEquals(3, count[0]);
      postInfo.setgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname("Missing");
      // For a missing object the message is returned, the error id is -2 and the count is reset to
      // 0.
      assertEquals("Object Missing was not found.", new gxpl_getseriescount_logic(-1, context).executeUdp(postInfo, basePath.toString(), count, errId));
      assertEquals(-2, errId[0]);
      assertEquals(0, count[0]);
   }
}
