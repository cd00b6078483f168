/*
 * Filters the chart's value-color pairs down to those whose Datafield equals some category's
 * Datafield. privateExecute walks the pairs in order and scans the categories for each one.
 * cleanup then hands the collection built in initialize to the output slot, which executeUdp
 * creates and returns and execute takes from the caller. Neither input collection is changed.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Keeps, in their order, the chart's value colors whose Datafield is that of one of the categories.
 */
public final  class gxpl_choosevaluecolors extends GXProcedure
{
   public gxpl_choosevaluecolors( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_choosevaluecolors.class ), "" );
   }

   public gxpl_choosevaluecolors( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public GxObjectCollection executeUdp( GxObjectCollection aP0 ,
                                         GxObjectCollection aP1 )
   {
      gxpl_choosevaluecolors.this.categories = aP0;
      gxpl_choosevaluecolors.this.chartValueColors = aP1;
      gxpl_choosevaluecolors.this.valueColorsOut = new GxObjectCollection[] {null};
      initialize();
      privateExecute();
      return valueColorsOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        GxObjectCollection[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             GxObjectCollection[] aP2 )
   {
      gxpl_choosevaluecolors.this.categories = aP0;
      gxpl_choosevaluecolors.this.chartValueColors = aP1;
      gxpl_choosevaluecolors.this.valueColorsOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      pairIndex = 1 ;
      // In the worst case the cost is pairs times categories; an empty category collection leaves
      // the result empty.
      while ( pairIndex <= chartValueColors.size() )
      {
         valueColorPair = (Sdtgxpl_ChartFormat_ValueColorPair)chartValueColors.elementAt((pairIndex)-1) ;
         categoryIndex = 1 ;
         while ( categoryIndex <= categories.size() )
         {
            // Every category element must be a Sdtgxpl_Field and every pair element a
            // Sdtgxpl_ChartFormat_ValueColorPair, or the casts throw ClassCastException.
            category = (Sdtgxpl_Field)categories.elementAt((categoryIndex)-1) ;
            if ( GXutil.strcmp(category.getgxTv_Sdtgxpl_Field_Datafield(), valueColorPair.getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield()) == 0 )
            {
               valueColors.add(valueColorPair, 0);
               // Stopping at the first match adds each pair at most once, even when several
               // categories share its Datafield: pairs A(x) and B(y) with categories x, x give
               // just A.
               break;
            }
            categoryIndex = categoryIndex+1 ;
         }
         pairIndex = pairIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      valueColorsOut[0] = valueColors;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Building a new result collection on each run keeps a reused instance from carrying over
      // pairs from an earlier call.
      valueColors = new GxObjectCollection(Sdtgxpl_ChartFormat_ValueColorPair.class, "gxpl_ChartFormat.ValueColorPair", "GXplorerServices", remoteHandle);
      valueColorPair = new Sdtgxpl_ChartFormat_ValueColorPair(remoteHandle, context);
      category = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int pairIndex ;
   private int categoryIndex ;
   private GxObjectCollection categories ;
   private GxObjectCollection chartValueColors ;
   private GxObjectCollection valueColors ;
   private GxObjectCollection[] valueColorsOut ;
   private Sdtgxpl_ChartFormat_ValueColorPair valueColorPair ;
   private Sdtgxpl_Field category ;
}
