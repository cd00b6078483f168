/*
 * Picks the color for one data point of a chart. It first decides whether the series is
 * multicolored, meaning its points may get different colors. That requires a single series, plus
 * one of these: a Pie, Pie3D, Doughnut or Funnel chart type; any value colors from
 * gxpl_choosevaluecolors; conditional colors on the series; or value-style colors on a lone
 * category. A multicolored point tries, in order, the category value style matching its label, the
 * series' conditional color for its value, the series style, and a default color by color index. A
 * plain series tries its style and then a default by series index; the color comes back through
 * aP8[0] or as executeUdp's return.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcolor extends GXProcedure
{
	public gxpl_getcolor( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getcolor.class ), "" );
	}

	public gxpl_getcolor( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( GxObjectCollection aP0 ,
														GxObjectCollection aP1 ,
														int aP2 ,
														String aP3 ,
														GxObjectCollection aP4 ,
														String aP5 ,
														int aP6 ,
														java.math.BigDecimal aP7 )
	{
		this.AV21Categories = aP0;
		this.AV12Series = aP1;
		this.AV13SeriesIndex = aP2;
		this.AV8ChartType = aP3;
		this.AV14ChartValueColors = aP4;
		this.AV19CategoryLabel = aP5;
		this.AV20ColorIndex = aP6;
		this.AV15Value = aP7;
		this.aP8 = new String[] {""};
		initialize();
		privateExecute();
		return aP8[0];
	}

	public void execute( GxObjectCollection aP0 ,
									 GxObjectCollection aP1 ,
									 int aP2 ,
									 String aP3 ,
									 GxObjectCollection aP4 ,
									 String aP5 ,
									 int aP6 ,
									 java.math.BigDecimal aP7 ,
									 String[] aP8 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
	}

	private void execute_int( GxObjectCollection aP0 ,
									 GxObjectCollection aP1 ,
									 int aP2 ,
									 String aP3 ,
									 GxObjectCollection aP4 ,
									 String aP5 ,
									 int aP6 ,
									 java.math.BigDecimal aP7 ,
									 String[] aP8 )
	{
		this.AV21Categories = aP0;
		this.AV12Series = aP1;
		this.AV13SeriesIndex = aP2;
		this.AV8ChartType = aP3;
		this.AV14ChartValueColors = aP4;
		this.AV19CategoryLabel = aP5;
		this.AV20ColorIndex = aP6;
		this.AV15Value = aP7;
		this.aP8 = aP8;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// With more than one series, every point of a series shares one color, so none of the
		// per-value checks below run.
		if ( AV12Series.size() > 1 )
		{
			AV10MulticoloredSerie = false ;
		}
		else
		{
			// Strings, booleans and collections pass through one-slot holder arrays because the
			// called procedures return values through array parameters; each holder is loaded
			// before the call and read back after.
			valueColorsHolder[0] = AV22ValueColors;
			new gxpl_choosevaluecolors(remoteHandle, context).execute( AV21Categories, AV14ChartValueColors, valueColorsHolder) ;
			AV22ValueColors = valueColorsHolder[0];
			booleanHolder[0] = AV23ExistConditionalColors;
			// Only a single series can reach this branch, so its conditional styles are read from
			// position 0.
			new gxpl_existconditionalcolors(remoteHandle, context).execute( ((Sdtgxpl_Field)AV12Series.elementAt(0)).getgxTv_Sdtgxpl_Field_Conditionalstyles(), booleanHolder) ;
			AV23ExistConditionalColors = booleanHolder[0];
			AV24ExistValuesColors = false ;
			// Value-style colors are looked up only when exactly one category field exists,
			// because the lookup below matches the point's category label against that one field's
			// value styles.
			if ( AV21Categories.size() == 1 )
			{
				booleanHolder[0] = AV24ExistValuesColors;
				new gxpl_existvaluecolors(remoteHandle, context).execute( ((Sdtgxpl_Field)AV21Categories.elementAt(0)).getgxTv_Sdtgxpl_Field_Valuesstyles(), booleanHolder) ;
				AV24ExistValuesColors = booleanHolder[0];
			}
			// Any one of the seven tests is enough. A Pie chart is multicolored even with no
			// colors defined, so its points fall through to default colors picked by color index.
			if ( ( GXutil.strcmp(AV8ChartType, "Pie") == 0 ) || ( GXutil.strcmp(AV8ChartType, "Pie3D") == 0 ) || ( GXutil.strcmp(AV8ChartType, "Doughnut") == 0 ) || ( GXutil.strcmp(AV8ChartType, "Funnel") == 0 ) || ( AV22ValueColors.size() > 0 ) || AV23ExistConditionalColors || AV24ExistValuesColors )
			{
				AV10MulticoloredSerie = true ;
			}
			else
			{
				AV10MulticoloredSerie = false ;
			}
		}
		// AV13SeriesIndex is 1-based, as the -1 shows.
		AV11Serie = (Sdtgxpl_Field)AV12Series.elementAt(-1+AV13SeriesIndex);
		if ( AV10MulticoloredSerie )
		{
			AV18ColorFound = false ;
			// A value-style color keyed by the category label wins over every other source.
			if ( AV24ExistValuesColors )
			{
				colorHolder[0] = AV9Color;
				booleanHolder[0] = AV18ColorFound;
				new gxpl_getvaluestylecolor(remoteHandle, context).execute( ((Sdtgxpl_Field)AV21Categories.elementAt(0)).getgxTv_Sdtgxpl_Field_Valuesstyles(), AV19CategoryLabel, colorHolder, booleanHolder) ;
				AV9Color = colorHolder[0];
				AV18ColorFound = booleanHolder[0];
			}
			if ( ! AV18ColorFound )
			{
				colorHolder[0] = AV9Color;
				booleanHolder[0] = AV18ColorFound;
				// Next, the series' conditional styles are tested against the point's numeric
				// value AV15Value.
				new gxpl_getconditionalcolor(remoteHandle, context).execute( AV11Serie.getgxTv_Sdtgxpl_Field_Conditionalstyles(), AV15Value, colorHolder, booleanHolder) ;
				AV9Color = colorHolder[0];
				AV18ColorFound = booleanHolder[0];
				if ( ! AV18ColorFound )
				{
					colorHolder[0] = AV9Color;
					new gxpl_getcolorfromstyle(remoteHandle, context).execute( AV11Serie.getgxTv_Sdtgxpl_Field_Style(), colorHolder) ;
					AV9Color = colorHolder[0];
					// An empty string from the style counts as no color, so the default below
					// still applies.
					if ( GXutil.strcmp(AV9Color, "") != 0 )
					{
						AV18ColorFound = true ;
					}
				}
				if ( ! AV18ColorFound )
				{
					colorHolder[0] = AV9Color;
					// The default is chosen by AV20ColorIndex here, so points of one multicolored
					// series can get different default colors; the single-color path below uses
					// the series index instead.
					new gxpl_getdefaultcolor(remoteHandle, context).execute( AV20ColorIndex, colorHolder) ;
					AV9Color = colorHolder[0];
				}
			}
		}
		else
		{
			colorHolder[0] = AV9Color;
			new gxpl_getcolorfromstyle(remoteHandle, context).execute( AV11Serie.getgxTv_Sdtgxpl_Field_Style(), colorHolder) ;
			AV9Color = colorHolder[0];
			if ( GXutil.strcmp(AV9Color, "") == 0 )
			{
				colorHolder[0] = AV9Color;
				new gxpl_getdefaultcolor(remoteHandle, context).execute( AV13SeriesIndex, colorHolder) ;
				AV9Color = colorHolder[0];
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP8[0] = gxpl_getcolor.this.AV9Color;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9Color = "" ;
		AV22ValueColors = new GxObjectCollection(Sdtgxpl_ChartFormat_ValueColorPair.class, "gxpl_ChartFormat.ValueColorPair", "GXplorerServices", remoteHandle);
		valueColorsHolder = new GxObjectCollection [1] ;
		AV11Serie = new Sdtgxpl_Field(remoteHandle, context);
		booleanHolder = new boolean [1] ;
		colorHolder = new String [1] ;
		Gx_err = 0;
	}

	private short Gx_err ;
	private int AV13SeriesIndex ;
	private int AV20ColorIndex ;
	private java.math.BigDecimal AV15Value ;
	private String AV8ChartType ;
	private String AV19CategoryLabel ;
	private String AV9Color ;
	private String[] colorHolder ;
	private boolean AV10MulticoloredSerie ;
	private boolean AV23ExistConditionalColors ;
	private boolean AV24ExistValuesColors ;
	private boolean AV18ColorFound ;
	private boolean[] booleanHolder ;
	private String[] aP8;
	private GxObjectCollection AV21Categories ;
	private GxObjectCollection AV12Series ;
	private GxObjectCollection AV14ChartValueColors ;
	private GxObjectCollection AV22ValueColors ;
	private GxObjectCollection [] valueColorsHolder ;
	private Sdtgxpl_Field AV11Serie ;
}
