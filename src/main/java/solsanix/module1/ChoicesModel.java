/*
 * Supplies a table of five String columns filled with generated sample contacts, for a JATO
 * dataset view to page through. execute turns the operation name in the context into a call, or
 * uses the default name retrieve when that name is blank. retrieve loads ten rows in ascending
 * order and handleCustomOperation1 loads ten rows in descending order. Both clear the model first,
 * so each call replaces the rows rather than adding to them, and both end with the cursor before
 * the first row. The field and operation groups are static, built once by the static blocks and
 * shared by every instance.
 */
package solsanix.module1;

import com.iplanet.jato.RequestManager;
import com.iplanet.jato.model.DatasetModelExecutionContext;
import com.iplanet.jato.model.DatasetModelExecutionContextImpl;
import com.iplanet.jato.model.ExecutingModel;
import com.iplanet.jato.model.ModelControlException;
import com.iplanet.jato.model.ModelExecutionContext;
import com.iplanet.jato.model.ModelFieldGroup;
import com.iplanet.jato.model.ModelOperationGroup;
import com.iplanet.jato.model.RetrievingModel;
import com.iplanet.jato.model.custom.CustomFieldDescriptor;
import com.iplanet.jato.model.custom.CustomOperationDescriptor;
import com.iplanet.jato.model.custom.SimpleCustomModel;

//##########################################################
// Custom Model [ChoicesModel] - Field and Descriptor Schema Definition Region
//##########################################################
public class ChoicesModel extends SimpleCustomModel implements ExecutingModel, RetrievingModel
{
  //----------------------------------------------------------
  // Constructor
  //----------------------------------------------------------
  public ChoicesModel()
  {
    // Lets a context with a null or blank operation name fall through to retrieve in execute.
    setDefaultOperationName("retrieve");
    // Both groups are static and are filled by the static blocks below, which run before any
    // constructor, so they are complete when installed here.
    setFieldGroup(Fields_Schema);
    setOperationGroup(operations);
  }

  //----------------------------------------------------------
  // Model Execution Support
  //----------------------------------------------------------
  public java.lang.Object execute(com.iplanet.jato.model.ModelExecutionContext context) throws com.iplanet.jato.model.ModelControlException {
    String operationName = null;

    // resolve operation name:
    if ((context != null) && (context.getOperationName() != null) &&
        (context.getOperationName().trim().length() != 0)) {
      // The name is used as given and only the blank test trims it, so a padded name such as "
      // retrieve " matches neither branch below and yields null.
      operationName = context.getOperationName();
    } else {
      operationName = getDefaultOperationName();
    }
    // Only a null default name gets here, since a null or blank context name has already been
    // replaced by the default above.
    if (operationName == null) {
      throw new ModelControlException("A null or blank operation name was provided but no default operation name has been set");
    }
    // get operation descriptor:
    CustomOperationDescriptor operation = (CustomOperationDescriptor)getOperationGroup().getOperationDescriptor(operationName);

    // retrieve is not registered in operations, so its lookup comes back empty and this branch
    // serves it; customOperation1 is registered and is matched by name below.
    if ((operation == null) && (operationName.equals("retrieve"))) {
      return retrieve(context);
    }

    java.lang.Object retval = null;

    // Any other name returns null and leaves the current rows untouched.
    if (operationName.equals(OPERATION_CUSTOM_OPERATION1)) {
      retval = handleCustomOperation1(context);
    }
    return retval;
  }

  //----------------------------------------------------------
  // RetrievingModel Interface Support
  //----------------------------------------------------------
  public java.lang.Object retrieve(com.iplanet.jato.model.ModelExecutionContext context) throws com.iplanet.jato.model.ModelControlException
  {
    RequestManager.getRequestContext().getMessageWriter().println("ChoicesModel.retrieve invoked");
    java.lang.Object retval = null;

    // calculate location offset based on DataSetModel pagination settings:
    if ((context != null) && (context instanceof DatasetModelExecutionContext)) {
      // Moves the row offset to the page the dataset context asks for, so row locations line up
      // with the requested page; other context types leave the offset unchanged.
      setLocationOffset(DatasetModelExecutionContextImpl.calculatePaginationOffset(this, (DatasetModelExecutionContext)context));
    }

    // Clear the model and fill it with sample rows.
    clear();
    for (int i = 0; i < 10; i++) {
      appendRow();
      setValue(FIELD_FIRST_NAME, "John " + i);
      setValue(FIELD_LAST_NAME, "Doe " + i);
      setValue(FIELD_ID, "ID" + i);
      setValue(FIELD_PHONE, "123 456-789" + i);
      setValue(FIELD_EMAIL, "Doe " + i + "@foo.com");
    }
    // Puts the cursor before the first row so a caller stepping with next() starts at row 0.
    beforeFirst();

    // Always null; the result is the rows now held by the model.
    return retval;
  }

  //----------------------------------------------------------
  // Logic for Operation: customOperation1
  //----------------------------------------------------------
  public java.lang.Object handleCustomOperation1(com.iplanet.jato.model.ModelExecutionContext context) throws com.iplanet.jato.model.ModelControlException
  {
    RequestManager.getRequestContext().getMessageWriter().println("ChoicesModel.handleCustomOperation1 invoked");
    java.lang.Object retval = null;

    // calculate location offset based on DataSetModel pagination settings:
    if ((context != null) && (context instanceof DatasetModelExecutionContext)) {
      // Same pagination offset step as in retrieve.
      setLocationOffset(DatasetModelExecutionContextImpl.calculatePaginationOffset(this, (DatasetModelExecutionContext)context));
    }

    // Clear the model and fill it with sample rows in reverse order.
    clear();
    // Counts down from 10 to 1: row 0 is Jane 10 with ID10 and phone 123 456-78910, and row 9 is
    // Jane 1 with ID1 and phone 123 456-7891.
    for (int i = 10; i > 0; i--) {
      appendRow();
      setValue(FIELD_FIRST_NAME, "Jane " + i);
      setValue(FIELD_LAST_NAME, "Doe " + i);
      setValue(FIELD_ID, "ID" + i);
      setValue(FIELD_PHONE, "123 456-789" + i);
      setValue(FIELD_EMAIL, "Doe " + i + "@foo.com");
    }
    // Same cursor reset as retrieve, so iteration starts at Jane 10.
    beforeFirst();

    return retval;
  }


  //----------------------------------------------------------
  // Fields Schema Definition
  //----------------------------------------------------------
  public static final String FIELD_FIRST_NAME = "firstName";
  public static final String FIELD_LAST_NAME = "lastName";
  public static final String FIELD_ID = "id";
  public static final String FIELD_PHONE = "phone";
  public static final String FIELD_EMAIL = "email";
  /**
   * Column schema shared by all instances; the static block below must fill it before the
   * constructor installs it.
   */
  public static ModelFieldGroup Fields_Schema = new ModelFieldGroup();
  static {
    // Each descriptor declares a String column named by a FIELD_ constant, the same names setValue
    // uses when the rows are filled.
    CustomFieldDescriptor firstNameDescriptor = new CustomFieldDescriptor();
    firstNameDescriptor.setFieldClass(String.class); // implemented class
    firstNameDescriptor.setName(FIELD_FIRST_NAME);

    CustomFieldDescriptor lastNameDescriptor = new CustomFieldDescriptor();
    lastNameDescriptor.setFieldClass(String.class); // implemented class
    lastNameDescriptor.setName(FIELD_LAST_NAME);

    CustomFieldDescriptor idDescriptor = new CustomFieldDescriptor();
    idDescriptor.setFieldClass(String.class); // implemented class
    idDescriptor.setName(FIELD_ID);

    CustomFieldDescriptor phoneDescriptor = new CustomFieldDescriptor();
    phoneDescriptor.setFieldClass(String.class); // implemented class
    phoneDescriptor.setName(FIELD_PHONE);

    CustomFieldDescriptor emailDescriptor = new CustomFieldDescriptor();
    emailDescriptor.setFieldClass(String.class); // implemented class
    emailDescriptor.setName(FIELD_EMAIL);

    // Columns are added in this order: firstName, lastName, id, phone, email.
    Fields_Schema.addFieldDescriptor(firstNameDescriptor);
    Fields_Schema.addFieldDescriptor(lastNameDescriptor);
    Fields_Schema.addFieldDescriptor(idDescriptor);
    Fields_Schema.addFieldDescriptor(phoneDescriptor);
    Fields_Schema.addFieldDescriptor(emailDescriptor);

  }

  //----------------------------------------------------------
  // Operations Schema Definition
  //----------------------------------------------------------
  public static final String OPERATION_CUSTOM_OPERATION1 = "customOperation1";
  /**
   * Holds only customOperation1; retrieve stays out of it, which is how execute reaches retrieve
   * through the empty-lookup branch.
   */
  public static ModelOperationGroup operations = new ModelOperationGroup();
  static {
    CustomOperationDescriptor descriptor;

    descriptor = new CustomOperationDescriptor();
    descriptor.setName(OPERATION_CUSTOM_OPERATION1); // operationName
    operations.addOperationDescriptor(descriptor);

  }

}
