/*
 * Holds a client's name and its contacts, as given and without copying; Example groups parsed
 * contacts into these, and ClientInfoModel shows one per row.
 */
package solsanix.modelsamples;

/**
 * A client and its contacts, as ClientInfoModel reads them.
 */
public class ClientInfoBean
{
    private String name;
    private TypedContactBean[] contacts;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public TypedContactBean[] getContacts()
    {
        return contacts;
    }

    public void setContacts(TypedContactBean[] contacts)
    {
        this.contacts = contacts;
    }
}
