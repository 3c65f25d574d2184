/*
 * Describes how an array of ClientInfoBean objects is read as named model fields, without code of
 * its own. Each instance gets the array from a RequestAttributeFactory that looks it up in the
 * request attribute "myClientInfo". It reads values through key paths held in one shared static
 * field group. The static fields are set up when the class is initialized, so they are complete
 * before any constructor uses them.
 */
package solsanix.modelsamples;

import com.iplanet.jato.model.ModelFieldGroup;
import com.iplanet.jato.model.object.KeyPathFieldDescriptor;
import com.iplanet.jato.model.object.ObjectAdapterModel;
import com.iplanet.jato.model.object.Operations;
import com.iplanet.jato.model.object.factory.RequestAttributeFactory;

/**
 * Exposes an array of solsanix.modelsamples.ClientInfoBean objects as model fields. The array is
 * looked up in the request attribute named below, not created here.
 */
public class ClientInfoModel extends ObjectAdapterModel
{
    /**
     * Wires every instance to the same static schema, operations and factory objects, so a change
     * made to one of them through its public static field is seen by all instances.
     */
    public ClientInfoModel()
    {
        setObjectTypeName("solsanix.modelsamples.ClientInfoBean");
        // Marks the adapted object as an array, which the leading "[]" step of each key path below
        // walks over.
        setObjectArray(true);
        setObjectFactory(objectFactory);
        setFieldGroup(Fields_Schema);
        setOperations(operations);
    }

    public static final String FIELD_CLIENT_NAME = "clientName";
    public static final String FIELD_CONTACT_CITY = "contactCity";
    public static final String FIELD_CONTACT_LAST_NAME = "contactLastName";
    public static final String FIELD_CONTACT_FIRST_NAME = "contactFirstName";
    public static final String FIELD_CONTACT_STATE = "contactState";
    public static final String FIELD_CONTACT_POSTAL_CODE = "contactPostalCode";

    public static ModelFieldGroup Fields_Schema = new ModelFieldGroup();
    static
    {
        KeyPathFieldDescriptor clientName_Descriptor = new KeyPathFieldDescriptor();
        // Reads the name of the client at the current array position; fields with "contacts[]" go
        // one level further, into that client's contacts.
        clientName_Descriptor.setKeyPath("/[]/name");
        clientName_Descriptor.setName(FIELD_CLIENT_NAME);
        KeyPathFieldDescriptor contactCity_Descriptor = new KeyPathFieldDescriptor();
        contactCity_Descriptor.setKeyPath("/[]/contacts[]/city");
        contactCity_Descriptor.setName(FIELD_CONTACT_CITY);
        KeyPathFieldDescriptor contactLastName_Descriptor = new KeyPathFieldDescriptor();
        contactLastName_Descriptor.setKeyPath("/[]/contacts[]/lastName");
        contactLastName_Descriptor.setName(FIELD_CONTACT_LAST_NAME);
        KeyPathFieldDescriptor contactFirstName_Descriptor = new KeyPathFieldDescriptor();
        contactFirstName_Descriptor.setKeyPath("/[]/contacts[]/firstName");
        contactFirstName_Descriptor.setName(FIELD_CONTACT_FIRST_NAME);
        KeyPathFieldDescriptor contactState_Descriptor = new KeyPathFieldDescriptor();
        // Unlike the other contact fields, state takes one more step, reading the name of the
        // contact's state object rather than the object itself.
        contactState_Descriptor.setKeyPath("/[]/contacts[]/state/name");
        contactState_Descriptor.setName(FIELD_CONTACT_STATE);
        KeyPathFieldDescriptor contactPostalCode_Descriptor = new KeyPathFieldDescriptor();
        contactPostalCode_Descriptor.setKeyPath("/[]/contacts[]/postalCode");
        contactPostalCode_Descriptor.setName(FIELD_CONTACT_POSTAL_CODE);
        Fields_Schema.addFieldDescriptor(clientName_Descriptor);
        Fields_Schema.addFieldDescriptor(contactCity_Descriptor);
        Fields_Schema.addFieldDescriptor(contactLastName_Descriptor);
        Fields_Schema.addFieldDescriptor(contactFirstName_Descriptor);
        Fields_Schema.addFieldDescriptor(contactState_Descriptor);
        Fields_Schema.addFieldDescriptor(contactPostalCode_Descriptor);
    }

    /**
     * No operations are added to this group here.
     */
    public static Operations operations = new Operations();

    private static RequestAttributeFactory objectFactory = new RequestAttributeFactory();
    static {
        // The model finds the array only if something has already stored it in the request under
        // this attribute name.
        objectFactory.setAttributeName("myClientInfo");
    }
}
