/*
 * Decodes the runtime parameters and runtime fields held in a pivot table post-info object. Each
 * collection is handed to gxpl_decodeparameters and then to gxpl_decodefields, and what they give
 * back is stored on the same object. Both entry points load the object into AV8PostInfo, call
 * initialize to create the holder array, and then run privateExecute, whose cleanup writes the
 * object to aP0[0].
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodepivottabledatapostinfo extends GXProcedure
{
	public gxpl_decodepivottabledatapostinfo( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_decodepivottabledatapostinfo.class ), "" );
	}

	public gxpl_decodepivottabledatapostinfo( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public Sdtgxpl_PivottableDataPostInfo executeUdp( Sdtgxpl_PivottableDataPostInfo postInfo )
	{
		this.AV8PostInfo = postInfo;
		// The caller's object is kept in AV8PostInfo, and this fresh array only receives it back
		// in cleanup, so executeUdp returns the same object that was passed in, now updated.
		this.aP0 = new Sdtgxpl_PivottableDataPostInfo[] {new Sdtgxpl_PivottableDataPostInfo()};
		initialize();
		privateExecute();
		return aP0[0];
	}

	public void execute( Sdtgxpl_PivottableDataPostInfo[] aP0 )
	{
		execute_int(aP0);
	}

	private void execute_int( Sdtgxpl_PivottableDataPostInfo[] aP0 )
	{
		this.AV8PostInfo = aP0[0];
		this.aP0 = aP0;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// collectionHolder is a one-slot array so the called procedure can hand back a different
		// collection. Reading slot 0 afterwards and setting it on the object picks up either a
		// replaced collection or an edited one.
		collectionHolder[0] = AV8PostInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters();
		new gxpl_decodeparameters(remoteHandle, context).execute( collectionHolder);
		AV8PostInfo.setgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters(collectionHolder[0]);
		collectionHolder[0] = AV8PostInfo.getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields();
		new gxpl_decodefields(remoteHandle, context).execute( collectionHolder);
		AV8PostInfo.setgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields(collectionHolder[0]);
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP0[0] = gxpl_decodepivottabledatapostinfo.this.AV8PostInfo;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		collectionHolder = new GxObjectCollection [1];
		Gx_err = 0;
	}

	private short Gx_err ;
	private Sdtgxpl_PivottableDataPostInfo[] aP0;
	private GxObjectCollection [] collectionHolder ;
	private Sdtgxpl_PivottableDataPostInfo AV8PostInfo ;
}
