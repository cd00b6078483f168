/*
 * Returns the decimal and thousands separators for the language of the current HTTP request. The
 * decimal one is looked up by language in the Sdtgxpl_Config object, and the thousands one is
 * derived from it. Both are written in cleanup, to aP0[0] and aP1[0], and executeUdp also returns
 * the thousands separator.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcultureseparators extends GXProcedure
{
	public gxpl_getcultureseparators( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getcultureseparators.class ), "" );
	}

	public gxpl_getcultureseparators( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( String[] aP0 )
	{
		this.aP0 = aP0;
		this.aP1 = new String[] {""};
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute( String[] aP0 ,
									 String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( String[] aP0 ,
									 String[] aP1 )
	{
		this.aP0 = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV11Language = httpContext.getLanguage() ;
		AV9DecimalSeparator = AV8Config.getdecimalseparator( AV11Language) ;
		// Only a "." decimal separator gives ","; any other value, such as ",", gives ".", so the
		// two differ whenever the decimal separator is either of those.
		AV10ThousandsSeparator = (GXutil.strcmp(AV9DecimalSeparator, ".")==0 ? "," : ".") ;
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP0[0] = gxpl_getcultureseparators.this.AV9DecimalSeparator;
		this.aP1[0] = gxpl_getcultureseparators.this.AV10ThousandsSeparator;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9DecimalSeparator = "" ;
		AV10ThousandsSeparator = "" ;
		AV11Language = "" ;
		// initialize creates the config object, so it must run before privateExecute reads from
		// it; both entry points call them in that order.
		AV8Config = new Sdtgxpl_Config(remoteHandle, context);
		Gx_err = 0;
	}

	private short Gx_err ;
	private String AV9DecimalSeparator ;
	private String AV10ThousandsSeparator ;
	private String AV11Language ;
	private String[] aP0;
	private String[] aP1;
	private Sdtgxpl_Config AV8Config ;
}
