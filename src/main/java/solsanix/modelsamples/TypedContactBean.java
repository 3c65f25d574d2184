/*
 * Holds one contact's name and address as get/set property pairs with a no-argument constructor,
 * which the bean models read and write by property name. The int properties are 0 and the object
 * properties null until set. Example's clients job sets only names, city, state and postal code.
 */
package solsanix.modelsamples;

/**
 * A contact, as PeopleContactInfoModel and ClientInfoModel read it.
 */
public class TypedContactBean
{
    private int appartmentNumber;
    private String city;
    private String firstName;
    private String lastName;
    /**
     * AdapterModelsTest sets this through PeopleContactInfoModel as the string "12" and finds the
     * int 12 here, so the model converts strings to the property type.
     */
    private int number;
    private int poBox;
    private String postalCode;
    /**
     * An object rather than a string; setting "MA" through a model ends up as a State named MA.
     */
    private State state;
    private String street;

    public int getAppartmentNumber()
    {
        return appartmentNumber;
    }

    public void setAppartmentNumber(int appartmentNumber)
    {
        this.appartmentNumber = appartmentNumber;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public int getNumber()
    {
        return number;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public int getPoBox()
    {
        return poBox;
    }

    public void setPoBox(int poBox)
    {
        this.poBox = poBox;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public State getState()
    {
        return state;
    }

    public void setState(State state)
    {
        this.state = state;
    }

    public String getStreet()
    {
        return street;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }
}
