/*
 * Keeps five user preferences as HTTP session attributes and presents each one as a model field.
 * Every field name differs from the session attribute it maps to, and each descriptor carries an
 * initial value. All instances share the one static field group built when the class is
 * initialized.
 */
package solsanix.modelsamples;

import com.iplanet.jato.model.HttpSessionAttributeDescriptor;
import com.iplanet.jato.model.ModelFieldGroup;
import com.iplanet.jato.model.SessionModel;

public class MyPreferencesModel extends SessionModel
{
    public MyPreferencesModel()
    {
        setAllowSettingEquivalentValue(false);
        // Attributes_Schema is public and static, so descriptors added to it later change every
        // instance.
        setFieldGroup(Attributes_Schema);
    }

    public static final String FIELD_TIMEZONE = "timezone";
    public static final String FIELD_TIME_FORMAT = "timeFormat";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_EMAIL_ADDRESS = "emailAddress";
    public static final String FIELD_SCREEN_NAME = "screenName";

    public static ModelFieldGroup Attributes_Schema = new ModelFieldGroup();
    static
    {
        HttpSessionAttributeDescriptor timezone_Descriptor = new HttpSessionAttributeDescriptor();
        // Example: the field "timezone" is kept under the session attribute "TIMEZONE" with
        // initial value "GMT-05:00"; code that works on the session directly must use the
        // upper-case attribute names, not the field names.
        timezone_Descriptor.setAttributeName("TIMEZONE");
        timezone_Descriptor.setInitialValue("GMT-05:00");
        timezone_Descriptor.setName(FIELD_TIMEZONE);
        HttpSessionAttributeDescriptor timeFormat_Descriptor = new HttpSessionAttributeDescriptor();
        timeFormat_Descriptor.setAttributeName("TIME_FORMAT");
        timeFormat_Descriptor.setInitialValue("AM_PM");
        timeFormat_Descriptor.setName(FIELD_TIME_FORMAT);
        HttpSessionAttributeDescriptor name_Descriptor = new HttpSessionAttributeDescriptor();
        name_Descriptor.setAttributeName("NAME");
        name_Descriptor.setInitialValue("John Smith");
        name_Descriptor.setName(FIELD_NAME);
        HttpSessionAttributeDescriptor emailAddress_Descriptor = new HttpSessionAttributeDescriptor();
        emailAddress_Descriptor.setAttributeName("EMAIL_ADDRESS");
        emailAddress_Descriptor.setInitialValue("john.smith@foo.bar");
        emailAddress_Descriptor.setName(FIELD_EMAIL_ADDRESS);
        HttpSessionAttributeDescriptor screenName_Descriptor = new HttpSessionAttributeDescriptor();
        screenName_Descriptor.setAttributeName("SCREEN_NAME");
        screenName_Descriptor.setInitialValue("JatoEnthusiast");
        screenName_Descriptor.setName(FIELD_SCREEN_NAME);
        // A descriptor built above but not added here would not be part of the model's field
        // group.
        Attributes_Schema.addFieldDescriptor(timezone_Descriptor);
        Attributes_Schema.addFieldDescriptor(timeFormat_Descriptor);
        Attributes_Schema.addFieldDescriptor(name_Descriptor);
        Attributes_Schema.addFieldDescriptor(emailAddress_Descriptor);
        Attributes_Schema.addFieldDescriptor(screenName_Descriptor);
    }
}
