/*
 * Checks how values are turned into display text: category labels built from a row, pictures
 * applied to raw values, path separators normalised with optional tracing, and URL-encoded post
 * data decoded. Language changes on the context switch date order and number separators mid-test.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import org.junit.jupiter.api.Test;

class FormattingTest
{
   private final ModelContext context = new ModelContext(FormattingTest.class);

   @Test
   void categoryValueFormatsEachCategoryByTheLanguage( )
   {
      GxObjectCollection categories = ColorsTest.collection(Sdtgxpl_Field.class,
         new gxpl_makefield(-1, context).executeUdp("Sold", "Sold", "D", "", "99/99/9999", 1),
         new gxpl_makefield(-1, context).executeUdp("Amount", "Amount", "R", "", "ZZZ,ZZ9.99", 2));
      // The field-name list gives the column order of the row, so each category is found by its
      // name in that list.
      GxObjectCollection fieldNames = ColorsTest.collection(String.class, "City", "Amount", "Sold");
      Sdtgxpl_Row row = new Sdtgxpl_Row();
      row.getgxTv_Sdtgxpl_Row_Columns().addAll(ColorsTest.collection(String.class, "Lima", "1234.5", "2024-03-01"));
      String[] shown = new String[1];
      String[] full = new String[1];
      // The return value joins the raw column values of the categories in category order with ",
      // "; the shown text applies each picture, giving month-first dates and "," thousands with
      // two decimals.
      assertEquals("2024-03-01, 1234.5", new gxpl_getcategoryvalue(-1, context).executeUdp(categories, fieldNames, row, 0, shown, full));
      assertEquals("03/01/2024, 1,234.50", shown[0]);
      context.getHttpContext().setLanguage("Spanish");
      // A limit of 12 cuts the shown text to 9 characters plus "...", while the full text stays
      // complete; Spanish gives day-first dates and "." thousands with "," decimals.
      new gxpl_getcategoryvalue(-1, context).executeUdp(categories, fieldNames, row, 12, shown, full);
      assertEquals("01/03/2024, 1.234,50", full[0]);
      assertEquals("01/03/202...", shown[0]);
   }

   @Test
   void picturesKeepWhatTheyCannotFormat( )
   {
      gxpl_applypicture apply = new gxpl_applypicture(-1, context);
      // The value is rounded to two decimals and keeps its minus sign though the picture has none,
      // with the trailing "%" kept.
      assertEquals("-1234.57%", apply.executeUdp("-1234.567", "R", "ZZZ9.99%"));
      assertEquals("42", apply.executeUdp("42", "I", "ZZ9"));
      // Non-numeric text, an empty picture, a non-uppercasing character picture and a date not in
      // full four-two-two form all come back unchanged; "@!" uppercases.
      assertEquals("abc", apply.executeUdp("abc", "R", "ZZ9.99"));
      assertEquals("12.5", apply.executeUdp("12.5", "R", ""));
      assertEquals("LIMA", apply.executeUdp("Lima", "C", "@!"));
      assertEquals("Lima", apply.executeUdp("Lima", "C", "X(20)"));
      assertEquals("2024-3-1", apply.executeUdp("2024-3-1", "D", "99/99/9999"));
   }

   @Test
   void improveFilePathUsesTheFirstSeparatorAndTraces( )
   {
      String[] trace = {""};
      String[] path = {"C:\\dir/sub\\f.xml"};
      // The first separator in the path is a backslash, so every forward slash becomes a
      // backslash, and the trace gets BEGIN, the replaced path and END lines.
      new gxpl_improvefilepath(-1, context).execute(true, trace, path);
      assertEquals("C:\\dir\\sub\\f.xml", path[0]);
      assertTrue(trace[0].startsWith("gxpl_ImproveFilePath: BEGIN\n"), trace[0]);
      assertTrue(trace[0].contains("gxpl_ImproveFilePath: XML Path After Replace = C:\\dir\\sub\\f.xml\n"), trace[0]);
      assertTrue(trace[0].endsWith("gxpl_ImproveFilePath: END\n"), trace[0]);
      trace[0] = "";
      path[0] = "/srv\\data/f.xml";
      // Here the first separator is "/", so backslashes become forward slashes, and with tracing
      // off the trace is left empty.
      new gxpl_improvefilepath(-1, context).execute(false, trace, path);
      assertEquals("/srv/data/f.xml", path[0]);
      assertEquals("", trace[0]);
      assertEquals("a\\b\\c", new gxpl_improvefilepath(-1, context).executeUdp(false, trace, "a\\b/c"));
   }

   @Test
   void postInfoComesBackDecoded( )
   {
      Sdtgxpl_PivottableDataPostInfo postInfo = new Sdtgxpl_PivottableDataPostInfo();
      postInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters().add(QueryRecordsetTest.parameter("City", "C", "S%C3%A3o%20Paulo+1", false), 0);
      postInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields().add(new gxpl_makefield(-1, context).executeUdp("Amount", "Total%20%E2%82%AC", "R", "", "", 1), 0);
      postInfo = new gxpl_decodepivottabledatapostinfo(-1, context).executeUdp(postInfo);
      // Percent escapes are decoded as UTF-8 while "+" stays a literal plus rather than becoming a
      // space.
      assertEquals("São Paulo+1", ((Sdtgxpl_Parameter) postInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters().elementAt(0)).getgxTv_Sdtgxpl_Parameter_Value());
      assertEquals("Total €", ((Sdtgxpl_Field) postInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields().elementAt(0)).getgxTv_Sdtgxpl_Field_Caption());
   }
}
