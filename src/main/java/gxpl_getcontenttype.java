/*
 * Maps an output format name to an HTTP content type with a UTF-8 charset; the result goes back
 * through aP1[0] or as executeUdp's return.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcontenttype extends GXProcedure
{
	public gxpl_getcontenttype( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getcontenttype.class ), "" );
	}

	public gxpl_getcontenttype( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( String aP0 )
	{
		this.AV10Format = aP0;
		this.aP1 = new String[] {""};
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute( String aP0 ,
									 String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( String aP0 ,
									 String[] aP1 )
	{
		this.AV10Format = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The name is upper-cased before comparison, so "html", "Html" and "HTML" all give
		// "text/html; charset=utf-8".
		if ( GXutil.strcmp(GXutil.upper( AV10Format), "HTML") == 0 )
		{
			AV12FmtAux = "html" ;
		}
		else if ( GXutil.strcmp(GXutil.upper( AV10Format), "XML") == 0 )
		{
			AV12FmtAux = "xml" ;
		}
		else
		{
			// Any other name, including an empty string, falls back to plain text; "json", for
			// example, gives "text/plain; charset=utf-8".
			AV12FmtAux = "plain" ;
		}
		AV11ContentType = "text/" + AV12FmtAux + "; charset=utf-8" ;
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_getcontenttype.this.AV11ContentType;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV11ContentType = "" ;
		AV12FmtAux = "" ;
		Gx_err = 0;
	}

	private short Gx_err ;
	private String AV10Format ;
	private String AV11ContentType ;
	private String AV12FmtAux ;
	private String[] aP1;
}
