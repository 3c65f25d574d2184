/*
 * Lists the host's TCP connections by running the system netstat command and parsing each
 * connection line into a row of five text columns: local address, local port, foreign address,
 * foreign port and state. execute accepts only the operation name retrieve, taken from the context
 * or from the model's default, and passes it to retrieve; any other name ends in a
 * ModelControlException. retrieve clears the rows and picks the command and column layout from the
 * os.name system property. It then reads the command's output line by line and leaves the cursor
 * before the first row. The getters and setters read and write those columns on the current row.
 */
package solsanix.module1;

import com.iplanet.jato.model.ExecutingModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.model.ModelExecutionContext;
import com.iplanet.jato.model.ModelFieldGroup;
import com.iplanet.jato.model.ModelOperationGroup;
import com.iplanet.jato.model.RetrievingModel;
import com.iplanet.jato.model.custom.CustomFieldDescriptor;
import com.iplanet.jato.model.custom.CustomOperationDescriptor;
import com.iplanet.jato.model.custom.SimpleCustomModel;
import com.iplanet.jato.util.TypeConverter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Custom Model [NetstatModel] - Field and Descriptor Definition Generated
 */
public class NetstatModel extends SimpleCustomModel
    implements ExecutingModel, RetrievingModel {
  //----------------------------------------------------------
  // Constructor
  //----------------------------------------------------------
  public NetstatModel() {
    // Static column schema, filled by the static block before any instance exists.
    setFieldGroup(Fields_Schema);

    // No descriptor is ever added to operations in this class.
    setOperationGroup(operations);

  }

  //----------------------------------------------------------
  // Fields Schema Definition
  //----------------------------------------------------------
  public static final String FIELD_LOCAL_ADDRESS = "local_address";
  public static final String FIELD_LOCAL_PORT = "local_port";
  public static final String FIELD_FOREIGN_ADDRESS = "foreign_address";
  public static final String FIELD_FOREIGN_PORT = "foreign_port";
  public static final String FIELD_STATE = "state";
  /**
   * Unlike ChoicesModel, no field class is set on these descriptors; the values retrieve writes
   * are the String tokens of netstat lines.
   */
  public static ModelFieldGroup Fields_Schema = new ModelFieldGroup();
  static {
    CustomFieldDescriptor localAddressDescriptor = new CustomFieldDescriptor();
    localAddressDescriptor.setName(FIELD_LOCAL_ADDRESS);

    CustomFieldDescriptor localPortDescriptor = new CustomFieldDescriptor();
    localPortDescriptor.setName(FIELD_LOCAL_PORT);

    CustomFieldDescriptor foreignAddressDescriptor = new CustomFieldDescriptor();
    foreignAddressDescriptor.setName(FIELD_FOREIGN_ADDRESS);

    CustomFieldDescriptor foreignPortDescriptor = new CustomFieldDescriptor();
    foreignPortDescriptor.setName(FIELD_FOREIGN_PORT);

    CustomFieldDescriptor stateDescriptor = new CustomFieldDescriptor();
    stateDescriptor.setName(FIELD_STATE);

    // Columns are added in this order: local address, local port, foreign address, foreign port,
    // state.
    Fields_Schema.addFieldDescriptor(localAddressDescriptor);
    Fields_Schema.addFieldDescriptor(localPortDescriptor);
    Fields_Schema.addFieldDescriptor(foreignAddressDescriptor);
    Fields_Schema.addFieldDescriptor(foreignPortDescriptor);
    Fields_Schema.addFieldDescriptor(stateDescriptor);

  }

  //----------------------------------------------------------
  // Operations Schema Definition
  //----------------------------------------------------------
  public static ModelOperationGroup operations = new ModelOperationGroup();

  //----------------------------------------------------------
  // Model Execution Support
  //----------------------------------------------------------
  public java.lang.Object execute(com.iplanet.jato.model.ModelExecutionContext context) throws com.iplanet.jato.model.ModelControlException {
    String operationName = null;

    // resolve operation name:
    if ((context != null) && (context.getOperationName() != null) &&
        (context.getOperationName().trim().length() != 0)) {
      operationName = context.getOperationName();
    } else {
      // No default name is set in this class, so a blank context name gets whatever default the
      // model holds; a null default is rejected just below.
      operationName = getDefaultOperationName();
    }
    if (operationName == null) {
      throw new ModelControlException("A null or blank operation name was provided but no default operation name has been set");
    }
    // get operation descriptor:
    CustomOperationDescriptor operation = (CustomOperationDescriptor)getOperationGroup().getOperationDescriptor(operationName);

    // This is the only way into retrieve.
    if ((operation == null) && (operationName.equals("retrieve"))) {
      return retrieve(context);
    }

    // Any other name is rejected rather than ignored.
    throw new ModelControlException("this model does not support operations");
  }

  //----------------------------------------------------------
  // RetrievingModel Interface Support
  //----------------------------------------------------------
  public java.lang.Object retrieve(com.iplanet.jato.model.ModelExecutionContext context) throws com.iplanet.jato.model.ModelControlException
  {
    java.lang.Object retval = null;
    // Drops the rows of any earlier call so the result holds only this run's connections.
    clear();

    Process theProcess = null;
    Runtime theRuntime = Runtime.getRuntime();

    //
    // Solaris needs different netstat options and has a different output layout
    //
    String theNetstatCommand = "netstat -anp TCP";
    // The non-Solaris command form is the default. isSolaris becomes true only for an os.name of
    // SunOS or Solaris.
    boolean isSolaris = false ;
    String osName = System.getProperty("os.name");
    // Exact, case-sensitive match on os.name; any other value, such as Linux, keeps the default
    // command and layout.
    if ( osName.equals("SunOS") || osName.equals("Solaris") ) {
        // Here the protocol is chosen with -P tcp, so lines carry no protocol column and the
        // parser skips a first token only when isSolaris is false.
        theNetstatCommand =  "netstat -an -P tcp -f inet";
        isSolaris = true ;
    }

    try {
      // Runtime.exec splits the command string on whitespace and starts the process; only its
      // standard output is read below.
      theProcess  = theRuntime.exec(theNetstatCommand);
      BufferedReader theConnections = new BufferedReader(new InputStreamReader(theProcess.getInputStream()));
      String theLine;

      while ((theLine = theConnections.readLine()) != null ) {
        //
        // only connection lines contain at least one period (".") in the output
        //
        if (theLine.indexOf(".") != -1 ) {
          appendRow();
          StringTokenizer filter = new StringTokenizer(theLine," :.");

          //
          // skip past the protocol
          //
          if ( !isSolaris )
            filter.nextToken() ;

          //
          // local address
          //
          String theLocalAddress = filter.nextToken() ;
          if ( !theLocalAddress.equals("*") )
            theLocalAddress += "." + filter.nextToken() + "." + filter.nextToken() + "." + filter.nextToken();
          setValue(FIELD_LOCAL_ADDRESS, theLocalAddress);

          //
          // local port
          //
          String theLocalPort = filter.nextToken() ;
          setValue(FIELD_LOCAL_PORT, theLocalPort);

          //
          // remote address
          //
          String theForeignAddress = filter.nextToken() ;
          if ( !theForeignAddress.equals("*") )
            theForeignAddress += "." + filter.nextToken() + "." + filter.nextToken() + "." + filter.nextToken();
          setValue(FIELD_FOREIGN_ADDRESS, theForeignAddress);

          //
          // remote port
          //
          String theForeignPort = filter.nextToken() ;
          setValue(FIELD_FOREIGN_PORT, theForeignPort);

          //
          // state
          //
          if ( isSolaris ) {
            //
            // skip the Solaris-only columns in front of the state
            //
            filter.nextToken();
            // In the second example these four skipped tokens are 0, 0, 49152 and 0, which leaves
            // LISTEN as the state.
            filter.nextToken();
            filter.nextToken();
            filter.nextToken();
          }

          // Without the skip, the state is the token right after the foreign port, LISTENING in
          // the first example; any tokens after the state are ignored.
          String theState = filter.nextToken() ;
          setValue(FIELD_STATE, theState);
        }
      }
    } catch (Exception ex) {
      // Any exception, including running out of tokens on a short line, stops reading and is
      // handed to the caller.
      throw new ModelControlException(ex.toString(), ex);
    } finally {
      // Ends the process and closes its streams.
      if (theProcess != null)
        theProcess.destroy();
    }

    // Reached only when all output was read without an exception; puts the cursor before the first
    // connection row.
    beforeFirst();

    // Always null; the connections are the model's rows.
    return retval;
  }

  //----------------------------------------------------------
  // Dynamic Model Field Schema
  //----------------------------------------------------------
  public String getLocalAddress()
  {
    // Getters read the current row and convert the stored value with TypeConverter.asString.
    return TypeConverter.asString(getValue(FIELD_LOCAL_ADDRESS));
  }
  /**
   * Setters write to the current row, in the same cell retrieve fills for that column.
   */
  public void setLocalAddress(String value)
  {
    setValue(FIELD_LOCAL_ADDRESS,value);
  }
  public String getLocalPort()
  {
    return TypeConverter.asString(getValue(FIELD_LOCAL_PORT));
  }
  public void setLocalPort(String value)
  {
    setValue(FIELD_LOCAL_PORT,value);
  }
  public String getForeignAddress()
  {
    return TypeConverter.asString(getValue(FIELD_FOREIGN_ADDRESS));
  }
  public void setForeignAddress(String value)
  {
    setValue(FIELD_FOREIGN_ADDRESS,value);
  }
  public String getForeignPort()
  {
    return TypeConverter.asString(getValue(FIELD_FOREIGN_PORT));
  }
  public void setForeignPort(String value)
  {
    setValue(FIELD_FOREIGN_PORT,value);
  }
  public String getState()
  {
    return TypeConverter.asString(getValue(FIELD_STATE));
  }
  public void setState(String value)
  {
    setValue(FIELD_STATE,value);
  }
}
