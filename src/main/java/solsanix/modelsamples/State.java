/*
 * Wraps a state's name; toString returns that name, so a printed contact state reads, for example,
 * MA.
 */
package solsanix.modelsamples;

/**
 * A contact's state, made from and shown as its name.
 */
public class State
{
    private String name;

    public State(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
