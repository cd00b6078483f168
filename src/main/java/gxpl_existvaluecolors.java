/*
 * Reports whether any value style in a collection yields a color. Each style is passed to
 * gxpl_getcolorfromstyle, and the scan stops at the first non-empty color. The answer goes back
 * through aP1[0] in cleanup, or as the return value of executeUdp.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_existvaluecolors extends GXProcedure
{
	public gxpl_existvaluecolors( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_existvaluecolors.class ), "" );
	}

	public gxpl_existvaluecolors( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public boolean executeUdp( GxObjectCollection aP0 )
	{
		this.AV10ValueStyles = aP0;
		this.aP1 = new boolean[] {false};
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute( GxObjectCollection aP0 ,
									 boolean[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( GxObjectCollection aP0 ,
									 boolean[] aP1 )
	{
		this.AV10ValueStyles = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV11ExistColors = false ;
		styleIndex = 1 ;
		// Collection positions are 1-based here, hence elementAt(-1+styleIndex). An empty
		// collection skips the loop and leaves the answer false.
		while ( styleIndex <= AV10ValueStyles.size() )
		{
			AV9ValueStyle = (Sdtgxpl_ValueStyle)AV10ValueStyles.elementAt(-1+styleIndex);
			// The color travels through the one-slot colorHolder because the called procedure
			// returns it through an array parameter.
			colorHolder[0] = AV8Color;
			new gxpl_getcolorfromstyle(remoteHandle, context).execute( AV9ValueStyle.getgxTv_Sdtgxpl_ValueStyle_Style(), colorHolder) ;
			AV8Color = colorHolder[0];
			if ( GXutil.strcmp(AV8Color, "") != 0 )
			{
				// One colored style is enough, so the loop breaks without checking the rest; with
				// three styles where only the second has a color, the third is never examined.
				AV11ExistColors = true ;
				break;
			}
			styleIndex = styleIndex+1 ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_existvaluecolors.this.AV11ExistColors;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9ValueStyle = new Sdtgxpl_ValueStyle(remoteHandle, context);
		AV8Color = "" ;
		colorHolder = new String [1] ;
		Gx_err = 0;
	}

	private short Gx_err ;
	private int styleIndex ;
	private String AV8Color ;
	private String[] colorHolder ;
	private boolean AV11ExistColors ;
	private boolean[] aP1;
	private GxObjectCollection AV10ValueStyles ;
	private Sdtgxpl_ValueStyle AV9ValueStyle ;
}
