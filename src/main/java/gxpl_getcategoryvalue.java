/*
 * Builds the display label for one pivot row's category columns. For each category field it finds
 * that field's column in the row by looking up its data field in the list of all field names. It
 * formats the raw value with gxpl_applypicture and joins the trimmed results with ", ". Three
 * strings come out: the label cut to a maximum length with "..." (aP4), the uncut label (aP5), and
 * the trimmed raw values joined the same way but with no picture applied (aP6). executeUdp returns
 * the last of these and writes the other two into the arrays it is given.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcategoryvalue extends GXProcedure
{
	public gxpl_getcategoryvalue( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getcategoryvalue.class ), "" );
	}

	public gxpl_getcategoryvalue( int remoteHandle ,
															 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( GxObjectCollection aP0 ,
														GxObjectCollection aP1 ,
														Sdtgxpl_Row aP2 ,
														int aP3 ,
														String[] aP4 ,
														String[] aP5 )
	{
		this.AV13Categories = aP0;
		this.AV8AllFieldNames = aP1;
		this.AV10Row = aP2;
		this.AV15MaxCategoryLabelLength = aP3;
		this.aP4 = aP4;
		this.aP5 = aP5;
		this.aP6 = new String[] {""};
		initialize();
		privateExecute();
		return aP6[0];
	}

	public void execute( GxObjectCollection aP0 ,
									 GxObjectCollection aP1 ,
									 Sdtgxpl_Row aP2 ,
									 int aP3 ,
									 String[] aP4 ,
									 String[] aP5 ,
									 String[] aP6 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
	}

	private void execute_int( GxObjectCollection aP0 ,
									 GxObjectCollection aP1 ,
									 Sdtgxpl_Row aP2 ,
									 int aP3 ,
									 String[] aP4 ,
									 String[] aP5 ,
									 String[] aP6 )
	{
		this.AV13Categories = aP0;
		this.AV8AllFieldNames = aP1;
		this.AV10Row = aP2;
		this.AV15MaxCategoryLabelLength = aP3;
		this.aP4 = aP4;
		this.aP5 = aP5;
		this.aP6 = aP6;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		categoryIndex = 1 ;
		while ( categoryIndex <= AV13Categories.size() )
		{
			AV14Category = (Sdtgxpl_Field)AV13Categories.elementAt(-1+categoryIndex);
			// indexof gives a 1-based position in AV8AllFieldNames, which is also the column's
			// position in the row, so it is shifted down by one for elementAt.
			AV9ColumnIndex = AV8AllFieldNames.indexof(AV14Category.getgxTv_Sdtgxpl_Field_Datafield());
			AV12ValueAux = (String)AV10Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV9ColumnIndex);
			// The separator test looks at the text built so far, so an empty leading value adds no
			// separator: raw values "" then "A" give "A", not ", A".
			if ( GXutil.strcmp(AV17OriginalCategoryValue, "") == 0 )
			{
				AV17OriginalCategoryValue = GXutil.trim( AV12ValueAux) ;
			}
			else
			{
				AV17OriginalCategoryValue = AV17OriginalCategoryValue + ", " + GXutil.trim( AV12ValueAux) ;
			}
			// The raw value is copied into the holder before the call and the formatted value is
			// read back from it; AV17OriginalCategoryValue has already taken the unformatted one.
			valueHolder[0] = AV12ValueAux;
			new gxpl_applypicture(remoteHandle, context).execute( AV12ValueAux, AV14Category.getgxTv_Sdtgxpl_Field_Gxtype(), AV14Category.getgxTv_Sdtgxpl_Field_Picture(), valueHolder) ;
			AV12ValueAux = valueHolder[0];
			if ( GXutil.strcmp(AV11Value, "") == 0 )
			{
				AV11Value = AV11Value + GXutil.trim( AV12ValueAux) ;
			}
			else
			{
				AV11Value = AV11Value + ", " + GXutil.trim( AV12ValueAux) ;
			}
			categoryIndex = categoryIndex+1 ;
		}
		// The full label is captured before truncation so callers get both forms.
		AV16FullValue = AV11Value ;
		// A limit of 0 means no truncation. Otherwise a longer label keeps its first limit-3
		// characters plus "...": with a limit of 10 and a 14-character label, 7 characters stay
		// and the result is 10 long.
		if ( ( AV15MaxCategoryLabelLength != 0 ) && ( GXutil.len( AV11Value) > AV15MaxCategoryLabelLength ) )
		{
			// A limit of 1 to 3 leaves no room for text before the ellipsis, so an over-long label
			// becomes empty instead.
			if ( AV15MaxCategoryLabelLength > 3 )
			{
				AV11Value = GXutil.substring( AV11Value, 1, AV15MaxCategoryLabelLength-3) + "..." ;
			}
			else
			{
				AV11Value = "" ;
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP4[0] = gxpl_getcategoryvalue.this.AV11Value;
		this.aP5[0] = gxpl_getcategoryvalue.this.AV16FullValue;
		this.aP6[0] = gxpl_getcategoryvalue.this.AV17OriginalCategoryValue;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV11Value = "" ;
		AV16FullValue = "" ;
		AV17OriginalCategoryValue = "" ;
		AV14Category = new Sdtgxpl_Field(remoteHandle, context);
		AV12ValueAux = "" ;
		valueHolder = new String [1] ;
		Gx_err = 0;
	}

	private short Gx_err ;
	private int AV15MaxCategoryLabelLength ;
	private int categoryIndex ;
	private int AV9ColumnIndex ;
	private String AV11Value ;
	private String AV16FullValue ;
	private String AV17OriginalCategoryValue ;
	private String AV12ValueAux ;
	private String[] valueHolder ;
	private String[] aP4;
	private String[] aP5;
	private String[] aP6;
	private GxObjectCollection AV13Categories ;
	private GxObjectCollection AV8AllFieldNames ;
	private Sdtgxpl_Field AV14Category ;
	private Sdtgxpl_Row AV10Row ;
}
