/*
 * Binds the nine properties of a TypedContactBean to model fields of the same names, so views can
 * read and write the bean by field name. The constructor passes the bean class, scope code 1 and
 * the attribute name "PeopleContactInfo" to the adapter. It also attaches one field group, which
 * all instances share and which is built when the class is initialized.
 */
package solsanix.modelsamples;

import com.iplanet.jato.model.BeanAdapterModel;
import com.iplanet.jato.model.BeanPropertyFieldDescriptor;
import com.iplanet.jato.model.ModelFieldGroup;

/**
 * Adapts a solsanix.modelsamples.TypedContactBean. Each field name is the same string as the
 * bean property it reads.
 */
public class PeopleContactInfoModel extends BeanAdapterModel
{
    public PeopleContactInfoModel()
    {
        setBeanClass(TypedContactBean.class);
        // Any other code that stores or reads this bean by scope and attribute name must use this
        // same scope value and the attribute name set on the next line.
        setBeanScope(1);
        setBeanScopeAttributeName("PeopleContactInfo");
        setFieldGroup(Properties_Schema);
    }

    /**
     * Each constant serves as both field name and property name. Renaming a bean property
     * therefore means changing its constant, which also renames the model field that views use.
     * The spelling "appartmentNumber" must match the bean's property exactly as it stands.
     */
    public static final String FIELD_APPARTMENT_NUMBER = "appartmentNumber";
    public static final String FIELD_CITY = "city";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_LAST_NAME = "lastName";
    public static final String FIELD_NUMBER = "number";
    public static final String FIELD_PO_BOX = "poBox";
    public static final String FIELD_POSTAL_CODE = "postalCode";
    public static final String FIELD_STATE = "state";
    public static final String FIELD_STREET = "street";

    public static ModelFieldGroup Properties_Schema = new ModelFieldGroup();
    static
    {
        // Example: a read of the field "city" goes to the bean property "city"; the same
        // one-to-one pattern holds for the other eight descriptors.
        BeanPropertyFieldDescriptor appartmentNumber_Descriptor = new BeanPropertyFieldDescriptor();
        appartmentNumber_Descriptor.setName(FIELD_APPARTMENT_NUMBER);
        appartmentNumber_Descriptor.setPropertyName(FIELD_APPARTMENT_NUMBER);
        BeanPropertyFieldDescriptor city_Descriptor = new BeanPropertyFieldDescriptor();
        city_Descriptor.setName(FIELD_CITY);
        city_Descriptor.setPropertyName(FIELD_CITY);
        BeanPropertyFieldDescriptor firstName_Descriptor = new BeanPropertyFieldDescriptor();
        firstName_Descriptor.setName(FIELD_FIRST_NAME);
        firstName_Descriptor.setPropertyName(FIELD_FIRST_NAME);
        BeanPropertyFieldDescriptor lastName_Descriptor = new BeanPropertyFieldDescriptor();
        lastName_Descriptor.setName(FIELD_LAST_NAME);
        lastName_Descriptor.setPropertyName(FIELD_LAST_NAME);
        BeanPropertyFieldDescriptor number_Descriptor = new BeanPropertyFieldDescriptor();
        number_Descriptor.setName(FIELD_NUMBER);
        number_Descriptor.setPropertyName(FIELD_NUMBER);
        BeanPropertyFieldDescriptor poBox_Descriptor = new BeanPropertyFieldDescriptor();
        poBox_Descriptor.setName(FIELD_PO_BOX);
        poBox_Descriptor.setPropertyName(FIELD_PO_BOX);
        BeanPropertyFieldDescriptor postalCode_Descriptor = new BeanPropertyFieldDescriptor();
        postalCode_Descriptor.setName(FIELD_POSTAL_CODE);
        postalCode_Descriptor.setPropertyName(FIELD_POSTAL_CODE);
        BeanPropertyFieldDescriptor state_Descriptor = new BeanPropertyFieldDescriptor();
        state_Descriptor.setName(FIELD_STATE);
        state_Descriptor.setPropertyName(FIELD_STATE);
        BeanPropertyFieldDescriptor street_Descriptor = new BeanPropertyFieldDescriptor();
        street_Descriptor.setName(FIELD_STREET);
        street_Descriptor.setPropertyName(FIELD_STREET);
        // Only the properties added to this group are exposed; a bean property with no descriptor
        // here cannot be reached through the model.
        Properties_Schema.addFieldDescriptor(appartmentNumber_Descriptor);
        Properties_Schema.addFieldDescriptor(city_Descriptor);
        Properties_Schema.addFieldDescriptor(firstName_Descriptor);
        Properties_Schema.addFieldDescriptor(lastName_Descriptor);
        Properties_Schema.addFieldDescriptor(number_Descriptor);
        Properties_Schema.addFieldDescriptor(poBox_Descriptor);
        Properties_Schema.addFieldDescriptor(postalCode_Descriptor);
        Properties_Schema.addFieldDescriptor(state_Descriptor);
        Properties_Schema.addFieldDescriptor(street_Descriptor);
    }
}
