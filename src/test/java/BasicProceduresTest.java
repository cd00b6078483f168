/*
 * Checks several small procedures one at a time: content type by format, number separators and
 * date parsing by the context language, building a field with its axis, picture selection for
 * percentages, and a recordset key built from a name and parameters. Each test builds its
 * procedures on the shared context and, where it matters, switches the language partway through to
 * compare the two results.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import org.junit.jupiter.api.Test;

class BasicProceduresTest
{
   /**
    * JUnit creates a new test instance per method by default, so setting the language to Spanish
    * in one test does not carry into the next.
    */
   private final ModelContext context = new ModelContext(BasicProceduresTest.class);

   @Test
   void contentTypeFollowsTheFormat( )
   {
      assertEquals("text/xml; charset=utf-8", new gxpl_getcontenttype(-1, context).executeUdp("xml"));
      // "Html" in mixed case still maps to the html type, so the format is matched without regard
      // to case; an empty format falls back to plain text.
      assertEquals("text/html; charset=utf-8", new gxpl_getcontenttype(-1, context).executeUdp("Html"));
      assertEquals("text/plain; charset=utf-8", new gxpl_getcontenttype(-1, context).executeUdp(""));
   }

   @Test
   void cultureSeparatorsFollowTheContextLanguage( )
   {
      String[] decimal = new String[1];
      // The thousands separator is the return value and the decimal separator goes into the array;
      // Spanish swaps them from "," and "." to "." and ",".
      assertEquals(",", new gxpl_getcultureseparators(-1, context).executeUdp(decimal));
      assertEquals(".", decimal[0]);
      context.getHttpContext().setLanguage("Spanish");
      assertEquals(".", new gxpl_getcultureseparators(-1, context).executeUdp(decimal));
      assertEquals(",", decimal[0]);
   }

   @Test
   void parseDateReadsTheLanguageFormat( )
   {
      String[] date = new String[1];
      assertTrue(new gxpl_parsedate(-1, context).executeUdp("12/25/1999", date));
      assertEquals("1999-12-25", date[0]);
      // A two-digit year of 39 lands in the 2000s, while 40 in the next case lands in the 1900s,
      // so the century cutoff sits between those two values.
      assertTrue(new gxpl_parsedate(-1, context).executeUdp("12/25/39", date));
      assertEquals("2039-12-25", date[0]);
      context.getHttpContext().setLanguage("Spanish");
      assertTrue(new gxpl_parsedate(-1, context).executeUdp("25/12/40", date));
      assertEquals("1940-12-25", date[0]);
      // Month 13 makes the parse fail and clears the output to ""; a three-digit year is also
      // rejected.
      assertFalse(new gxpl_parsedate(-1, context).executeUdp("25/13/1999", date));
      assertEquals("", date[0]);
      assertFalse(new gxpl_parsedate(-1, context).executeUdp("25/12/199", date));
   }

   @Test
   void makeFieldKeepsItsCaptionAndPlacesRealsOnData( )
   {
      // Type "R" puts the field on the Data axis at the position given by the last argument (2
      // here); type "C" in the last assertion goes to Rows instead.
      Sdtgxpl_Field field = new gxpl_makefield(-1, context).executeUdp("Amount", "Total amount", "R", "", "ZZ9.99", 2);
      assertEquals("Total amount", field.getgxTv_Sdtgxpl_Field_Caption());
      assertEquals("Amount", field.getgxTv_Sdtgxpl_Field_Datafield());
      assertEquals("Data", field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Type());
      assertEquals(2, field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Position());
      assertEquals("Rows", new gxpl_makefield(-1, context).executeUdp("City", "City", "C", "", "", 1).getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Type());
   }

   @Test
   void fieldPictureAddsPercentOnlyToNumericPercentages( )
   {
      Sdtgxpl_Field field = new gxpl_makefield(-1, context).executeUdp("Share", "Share", "R", "", "ZZ9.99", 1);
      field.setgxTv_Sdtgxpl_Field_Ispercentage(true);
      // A numeric field marked as a percentage gets "%" appended; a picture already ending in "%"
      // is kept, a blank picture is replaced by "ZZZZZZ9.99" plus "%", and a character type
      // returns the picture untouched.
      assertEquals("ZZ9.99%", new gxpl_pivottablefieldpicture(-1, context).executeUdp(field));
      field.setgxTv_Sdtgxpl_Field_Picture("Z9%");
      assertEquals("Z9%", new gxpl_pivottablefieldpicture(-1, context).executeUdp(field));
      field.setgxTv_Sdtgxpl_Field_Picture(" ");
      assertEquals("ZZZZZZ9.99%", new gxpl_pivottablefieldpicture(-1, context).executeUdp(field));
      field.setgxTv_Sdtgxpl_Field_Gxtype("C");
      assertEquals(" ", new gxpl_pivottablefieldpicture(-1, context).executeUdp(field));
   }

   @Test
   void dataProviderKeyJoinsNameAndParameters( )
   {
      Sdtgxpl_Parameter parameter = new Sdtgxpl_Parameter();
      parameter.setgxTv_Sdtgxpl_Parameter_Name("Year");
      parameter.setgxTv_Sdtgxpl_Parameter_Value("2024");
      GxObjectCollection parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices");
      parameters.add(parameter, 0);
      // The key starts with the name followed by the parameters serialised as JSON, so changing
      // only a parameter value yields a different key.
      String key = new gxpl_recordsetdataproviderkey(-1, context).executeUdp("Sales", parameters);
      assertTrue(key.startsWith("Sales[{"), key);
      assertTrue(key.contains("\"Value\":\"2024\""), key);
      parameter.setgxTv_Sdtgxpl_Parameter_Value("2025");
      assertNotEquals(key, new gxpl_recordsetdataproviderkey(-1, context).executeUdp("Sales", parameters));
   }
}
