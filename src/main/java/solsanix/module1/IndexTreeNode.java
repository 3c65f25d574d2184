/*
 * Holds one category's concept names and file paths, as given and without copying; the concepts
 * view tiles the first array and the files view the second.
 */
package solsanix.module1;

/**
 * One category of the sample index: its concepts and its files.
 */
public class IndexTreeNode
{
    private String[] concepts;
    private String[] files;

    public IndexTreeNode(String[] concepts, String[] files)
    {
        this.concepts = concepts;
        this.files = files;
    }

    public String[] getConcepts()
    {
        return concepts;
    }

    public String[] getFiles()
    {
        return files;
    }
}
