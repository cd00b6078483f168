/*
 * Exercises how a chart colour is chosen and how colours are read from and written into style
 * strings. gxpl_getcolor is driven through the color helper for a Pie chart with no explicit value
 * colours, so the outcome depends only on category value styles, series conditional styles, the
 * series style and the default palette, in that order for a single series. Separate tests cover
 * the helpers that test conditions, find value-style matches, detect whether any colour exists and
 * add a colour to a style. Returned colours carry no leading "#".
 */
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.ModelContext;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class ColorsTest
{
   private final ModelContext context = new ModelContext(ColorsTest.class);

   /**
    * Every item is added with index 0, and the tests read them back in the order passed: series
    * index 1 is the first field given.
    */
   static GxObjectCollection collection( Class<?> itemClass , Object... items )
   {
      GxObjectCollection collection = new GxObjectCollection(itemClass, "", "");
      for ( Object item : items )
         collection.add(item, 0);
      return collection;
   }

   static Sdtgxpl_ValueStyle valueStyle( String value , String style )
   {
      Sdtgxpl_ValueStyle valueStyle = new Sdtgxpl_ValueStyle();
      valueStyle.setgxTv_Sdtgxpl_ValueStyle_Value(value);
      valueStyle.setgxTv_Sdtgxpl_ValueStyle_Style(style);
      return valueStyle;
   }

   static Sdtgxpl_ConditionalStyle condition( String operator , String value1 , String value2 , String style )
   {
      Sdtgxpl_ConditionalStyle condition = new Sdtgxpl_ConditionalStyle();
      condition.setgxTv_Sdtgxpl_ConditionalStyle_Operator(operator);
      condition.setgxTv_Sdtgxpl_ConditionalStyle_Value1(value1);
      condition.setgxTv_Sdtgxpl_ConditionalStyle_Value2(value2);
      condition.setgxTv_Sdtgxpl_ConditionalStyle_Style(style);
      return condition;
   }

   /**
    * An empty value-colour list is passed each time so that only styles and the palette can decide
    * the colour.
    */
   private String color( GxObjectCollection categories , GxObjectCollection series , int seriesIndex , String label , int colorIndex , int value )
   {
      GxObjectCollection noValueColors = collection(Sdtgxpl_ChartFormat_ValueColorPair.class);
      return new gxpl_getcolor(-1, context).executeUdp(categories, series, seriesIndex, "Pie", noValueColors, label, colorIndex, BigDecimal.valueOf(value));
   }

   @Test
   void onePieSeriesTakesValueStyleThenConditionThenSeriesStyleThenPalette( )
   {
      Sdtgxpl_Field category = new Sdtgxpl_Field();
      category.getgxTv_Sdtgxpl_Field_Valuesstyles().add(valueStyle("North", "color:#112233"), 0);
      Sdtgxpl_Field serie = new Sdtgxpl_Field();
      serie.getgxTv_Sdtgxpl_Field_Conditionalstyles().add(condition("Between", "10", "20", "color:#445566"), 0);
      serie.setgxTv_Sdtgxpl_Field_Style("font-weight:bold;color: #778899 ");
      GxObjectCollection categories = collection(Sdtgxpl_Field.class, category);
      GxObjectCollection series = collection(Sdtgxpl_Field.class, serie);
      // "North" matches a category value style, which wins even though 15 also lies inside the
      // Between 10 and 20 condition.
      assertEquals("112233", color(categories, series, 1, "North", 3, 15));
      // "South" has no value style, so the Between condition holds for 15 and supplies its colour.
      assertEquals("445566", color(categories, series, 1, "South", 3, 15));
      // At 25 the condition fails and the series style is used; its colour is found after another
      // property and the spaces around it are dropped.
      assertEquals("778899", color(categories, series, 1, "South", 3, 25));
      // A style with only background-color gives no text colour, so the palette entry at
      // colorIndex 3 is used.
      serie.setgxTv_Sdtgxpl_Field_Style("background-color:#000000");
      String third = new gxpl_getdefaultcolor(-1, context).executeUdp(3);
      assertEquals(third, color(categories, series, 1, "South", 3, 25));
      // Palette index 13 yields the same colour as index 3, while index 4 yields a different one.
      assertEquals(third, new gxpl_getdefaultcolor(-1, context).executeUdp(13));
      assertNotEquals(third, new gxpl_getdefaultcolor(-1, context).executeUdp(4));
   }

   @Test
   void severalSeriesTakeTheirStyleOrThePaletteBySeriesIndex( )
   {
      Sdtgxpl_Field first = new Sdtgxpl_Field();
      first.setgxTv_Sdtgxpl_Field_Style("color:#AABBCC");
      Sdtgxpl_Field second = new Sdtgxpl_Field();
      second.getgxTv_Sdtgxpl_Field_Conditionalstyles().add(condition(">", "0", "", "color:#445566"), 0);
      GxObjectCollection series = collection(Sdtgxpl_Field.class, first, second);
      GxObjectCollection categories = collection(Sdtgxpl_Field.class, new Sdtgxpl_Field());
      assertEquals("AABBCC", color(categories, series, 1, "North", 5, 15));
      // The second series has a condition that holds for 15 (15 > 0), yet the palette colour is
      // returned, and it is taken at series index 2 rather than colorIndex 5.
      assertEquals(new gxpl_getdefaultcolor(-1, context).executeUdp(2), color(categories, series, 2, "North", 5, 15));
   }

   @Test
   void conditionalColorNeedsAConditionThatHolds( )
   {
      String[] color = new String[1];
      GxObjectCollection conditions = collection(Sdtgxpl_ConditionalStyle.class, condition("<", "10", "", "color:#111111"), condition(">=", "10", "", "color:#222222"));
      // Value 10 fails "< 10" and meets ">= 10", so the second condition's colour 222222 is
      // reported.
      assertTrue(new gxpl_getconditionalcolor(-1, context).executeUdp(conditions, BigDecimal.valueOf(10), color));
      assertEquals("222222", color[0]);
      // "<>" with equal values does not hold, so no colour is found.
      assertFalse(new gxpl_getconditionalcolor(-1, context).executeUdp(collection(Sdtgxpl_ConditionalStyle.class, condition("<>", "5", "", "color:#111111")), BigDecimal.valueOf(5), color));
      assertTrue(new gxpl_existconditionalcolors(-1, context).executeUdp(conditions));
      // A condition whose style sets only background-color does not count as having a colour.
      assertFalse(new gxpl_existconditionalcolors(-1, context).executeUdp(collection(Sdtgxpl_ConditionalStyle.class, condition("=", "1", "", "background-color:#111111"))));
   }

   @Test
   void valueStylesGiveTheColorOfTheFirstMatch( )
   {
      GxObjectCollection styles = collection(Sdtgxpl_ValueStyle.class, valueStyle("A", "font-weight:bold"), valueStyle("B", "color:#0000FF"), valueStyle("B", "color:#FF0000"));
      assertTrue(new gxpl_existvaluecolors(-1, context).executeUdp(styles));
      assertFalse(new gxpl_existvaluecolors(-1, context).executeUdp(collection(Sdtgxpl_ValueStyle.class, valueStyle("A", "background-color:#FF0000"))));
      String[] color = new String[1];
      // Two styles match "B"; the first one's colour 0000FF is returned, not FF0000.
      assertTrue(new gxpl_getvaluestylecolor(-1, context).executeUdp(styles, "B", color));
      assertEquals("0000FF", color[0]);
      assertTrue(new gxpl_getvaluestylecolor(-1, context).executeUdp(styles, "A", color));
      // "A" matches but its style has no colour, so the result is true with an empty colour; an
      // unmatched value returns false.
      assertEquals("", color[0]);
      assertFalse(new gxpl_getvaluestylecolor(-1, context).executeUdp(styles, "C", color));
   }

   @Test
   void setStyleColorAddsAColorOnlyWhereThereIsNone( )
   {
      // When no text colour is present, ";color:#" plus the colour is appended, with "#" added if
      // missing and no leading ";" for an empty style; an existing text colour is left as it is,
      // and background-color does not count as one.
      assertEquals("font-weight:bold;color:#FF0000", new gxpl_setstylecolor(-1, context).executeUdp("font-weight:bold", "#FF0000"));
      assertEquals("color:#FF0000", new gxpl_setstylecolor(-1, context).executeUdp("", "FF0000"));
      assertEquals("color:#00FF00", new gxpl_setstylecolor(-1, context).executeUdp("color:#00FF00", "FF0000"));
      assertEquals("background-color:#000000;color:#FF0000", new gxpl_setstylecolor(-1, context).executeUdp("background-color:#000000", "FF0000"));
   }
}
