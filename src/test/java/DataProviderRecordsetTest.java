/*
 * Runs a data provider through gxpl_getrecordsetdataprovider and checks that its nested output is
 * flattened into rows and reused from the session cache. storestockdp stands in for the provider
 * looked up by name and counts its calls in a static field, which lets the test prove that a
 * cached call skips the provider. SdtStoreStock and its address and product types give the output
 * a nested record, a nested collection and a null member.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;
import org.junit.jupiter.api.Test;

class DataProviderRecordsetTest
{
   private final ModelContext context = new ModelContext(DataProviderRecordsetTest.class);

   /**
    * The definition declares MinUnits as an integer with default "0" and five character fields;
    * runtime parameters passed in override the declared value.
    */
   private Sdtgxpl_Recordset run( String name , boolean useCache , Sdtgxpl_Parameter... runtime )
   {
      Sdtgxpl_DataproviderInfo info = new Sdtgxpl_DataproviderInfo();
      info.setgxTv_Sdtgxpl_DataproviderInfo_Name(name);
      info.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(QueryRecordsetTest.parameter("MinUnits", "I", "0", false), 0);
      for ( String field : new String[] {"Store", "Opened", "District", "Product", "Units"} )
         info.getgxTv_Sdtgxpl_DataproviderInfo_Fields().add(new gxpl_makefield(-1, context).executeUdp(field, field, "C", "", "", 1), 0);
      return new gxpl_getrecordsetdataprovider(-1, context).executeUdp(useCache, info, ColorsTest.collection(Sdtgxpl_Parameter.class, (Object[]) runtime));
   }

   @Test
   void dataProviderOutputIsFlattenedAndCachedPerSession( )
   {
      // With the default minimum every product appears, one row per product with the store columns
      // repeated; a timestamp at midnight is shown as a date only, one with a time keeps it, and
      // the null district becomes an empty column.
      assertEquals("[Store, Opened, District, Product, Units][Lima, 2024-03-01, Miraflores, Rice, 10][Lima, 2024-03-01, Miraflores, Beans, 3][Quito, 2024-03-01 09:30:00, , Corn, 2]", QueryRecordsetTest.rows(run("StoreStockDP", false)));
      // The counter is static and never reset, so only its change across the next calls is
      // checked.
      int calls = storestockdp.calls;
      Sdtgxpl_Recordset recordset = run("StoreStockDP", true, QueryRecordsetTest.parameter("MinUnits", "I", "3", false));
      // With MinUnits 3 the Corn product (2 units) is filtered out, and Quito, left with no
      // products, produces no row at all.
      assertEquals("[Store, Opened, District, Product, Units][Lima, 2024-03-01, Miraflores, Rice, 10][Lima, 2024-03-01, Miraflores, Beans, 3]", QueryRecordsetTest.rows(recordset));
      assertEquals(QueryRecordsetTest.rows(recordset), QueryRecordsetTest.rows(run("StoreStockDP", true, QueryRecordsetTest.parameter("MinUnits", "I", "3", false))));
      // Two cached runs with the same name and parameters reach the provider only once.
      assertEquals(calls + 1, storestockdp.calls);
      recordset = run("NoSuchDP", false);
      // An unknown provider yields an error naming it in lower case and an empty row list.
      assertTrue(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc().contains("nosuchdp"), recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals(0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
   }
}

/** A data provider of the application: stores, with their address, and their products of at least minUnits units. */
class storestockdp
{
   /**
    * Incremented on every executeUdp call, shared by every instance and every test in the run.
    */
   static int calls;

   public storestockdp( int remoteHandle , ModelContext context )
   {
   }

   /**
    * The MinUnits parameter arrives here as an int and is handed to each store, which uses it to
    * filter its products.
    */
   public GxObjectCollection executeUdp( int minUnits )
   {
      calls++;
      GxObjectCollection stores = new GxObjectCollection(SdtStoreStock.class, "", "");
      stores.add(new SdtStoreStock("Lima", "2024-03-01 00:00:00", "Miraflores", minUnits, new SdtStoreStock_Product("Rice", 10), new SdtStoreStock_Product("Beans", 3)), 0);
      stores.add(new SdtStoreStock("Quito", "2024-03-01 09:30:00", null, minUnits, new SdtStoreStock_Product("Corn", 2)), 0);
      return stores;
   }
}

class SdtStoreStock extends GxUserType
{
   private String gxTv_SdtStoreStock_Store;
   private java.util.Date gxTv_SdtStoreStock_Opened;
   private SdtStoreStock_Address gxTv_SdtStoreStock_Address = new SdtStoreStock_Address();
   private GxObjectCollection gxTv_SdtStoreStock_Products = new GxObjectCollection(SdtStoreStock_Product.class, "", "");

   SdtStoreStock( String store , String opened , String district , int minUnits , SdtStoreStock_Product... products )
   {
      gxTv_SdtStoreStock_Store = store;
      // Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss" form and throws IllegalArgumentException
      // for anything else.
      gxTv_SdtStoreStock_Opened = java.sql.Timestamp.valueOf(opened);
      gxTv_SdtStoreStock_Address.gxTv_SdtStoreStock_Address_District = district;
      for ( SdtStoreStock_Product product : products )
         if ( product.gxTv_SdtStoreStock_Product_Units >= minUnits )
            gxTv_SdtStoreStock_Products.add(product, 0);
   }
}

class SdtStoreStock_Address extends GxUserType
{
   /**
    * Left null for one store, to check how a null nested member is flattened.
    */
   String gxTv_SdtStoreStock_Address_District;
}

class SdtStoreStock_Product extends GxUserType
{
   private String gxTv_SdtStoreStock_Product_Name;
   int gxTv_SdtStoreStock_Product_Units;

   SdtStoreStock_Product( String name , int units )
   {
      gxTv_SdtStoreStock_Product_Name = name;
      gxTv_SdtStoreStock_Product_Units = units;
   }
}
