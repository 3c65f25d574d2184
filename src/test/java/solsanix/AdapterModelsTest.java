/*
 * Tests the bean-backed sample models. The preference and contact values must outlive a request
 * through the session, and the client model must read its beans from a request attribute. Each
 * test opens requests through Requests, whose requests share one session map. A model made after
 * next() therefore sees the new request and any session values from earlier ones.
 */
package solsanix;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import solsanix.modelsamples.ClientInfoBean;
import solsanix.modelsamples.ClientInfoModel;
import solsanix.modelsamples.MyPreferencesModel;
import solsanix.modelsamples.PeopleContactInfoModel;
import solsanix.modelsamples.State;
import solsanix.modelsamples.TypedContactBean;

public class AdapterModelsTest
{
    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty session.
     */
    private Requests requests = new Requests();

    @Test
    public void preferencesLastForTheSession()
    {
        // The value is set in one request and read through a new model in the next, so it can only
        // come from the session.
        requests.next();
        new MyPreferencesModel().setValue(MyPreferencesModel.FIELD_TIMEZONE, "GMT+01:00");
        requests.next();
        MyPreferencesModel model = new MyPreferencesModel();
        assertEquals("GMT+01:00", model.getValue(MyPreferencesModel.FIELD_TIMEZONE));
        // The time format was never set but reads "AM_PM", a default.
        assertEquals("AM_PM", model.getValue(MyPreferencesModel.FIELD_TIME_FORMAT));
        assertEquals("GMT+01:00", requests.session.get("TIMEZONE"));
        // The session key is "TIMEZONE", not the lower-case form.
        assertFalse(requests.session.containsKey("timezone"));
    }

    @Test
    public void preferencesDoNotWriteEquivalentValues()
    {
        requests.next();
        MyPreferencesModel model = new MyPreferencesModel();
        // On a fresh session, setting the default "AM_PM" stores nothing. After "24H" is stored,
        // setting "AM_PM" again does write, because it now differs from what the session holds.
        model.setValue(MyPreferencesModel.FIELD_TIME_FORMAT, "AM_PM");
        assertFalse(requests.session.containsKey("TIME_FORMAT"));
        model.setValue(MyPreferencesModel.FIELD_TIME_FORMAT, "24H");
        model.setValue(MyPreferencesModel.FIELD_TIME_FORMAT, "AM_PM");
        assertEquals("AM_PM", requests.session.get("TIME_FORMAT"));
    }

    @Test
    public void contactKeepsTypedBeanInSession()
    {
        requests.next();
        PeopleContactInfoModel model = new PeopleContactInfoModel();
        model.setValue(PeopleContactInfoModel.FIELD_FIRST_NAME, "Ann");
        // Both values are strings; the checks below show the bean ends up holding int 12 and a
        // State named MA.
        model.setValue(PeopleContactInfoModel.FIELD_NUMBER, "12");
        model.setValue(PeopleContactInfoModel.FIELD_STATE, "MA");
        requests.next();
        assertEquals("Ann", new PeopleContactInfoModel().getValue(PeopleContactInfoModel.FIELD_FIRST_NAME));
        // The contact bean itself is kept in the session under "PeopleContactInfo".
        TypedContactBean bean = (TypedContactBean) requests.session.get("PeopleContactInfo");
        assertEquals(12, bean.getNumber());
        assertEquals("MA", bean.getState().getName());
    }

    @Test
    public void clientsShowEachClientWithAllItsContacts() throws Exception
    {
        ClientInfoBean acme = new ClientInfoBean();
        acme.setName("Acme");
        acme.setContacts(new TypedContactBean[] {contact("Boston", "MA"), contact("Austin", "TX")});
        ClientInfoBean initech = new ClientInfoBean();
        initech.setName("Initech");
        initech.setContacts(new TypedContactBean[] {contact("Reno", "NV")});
        // The beans go into the new request's attributes before the model is created.
        requests.next().getRequestAttributes().put("myClientInfo", new ClientInfoBean[] {acme, initech});

        ClientInfoModel model = new ClientInfoModel();
        // The model has one row per client. getValue gives a single value and getValues gives the
        // field for every contact of the row, in array order: Boston, then Austin.
        assertEquals(2, model.getSize());
        assertTrue(model.next());
        assertEquals("Acme", model.getValue(ClientInfoModel.FIELD_CLIENT_NAME));
        assertEquals(Arrays.asList(new Object[] {"Boston", "Austin"}),
            Arrays.asList(model.getValues(ClientInfoModel.FIELD_CONTACT_CITY)));
        assertTrue(model.next());
        // The second row is Initech, whose only contact is in NV; there is no third row.
        assertEquals("NV", model.getValue(ClientInfoModel.FIELD_CONTACT_STATE));
        assertFalse(model.next());
    }

    /**
     * Sets only city and state; the other properties keep their defaults.
     */
    private static TypedContactBean contact(String city, String state)
    {
        TypedContactBean contact = new TypedContactBean();
        contact.setCity(city);
        contact.setState(new State(state));
        return contact;
    }
}
