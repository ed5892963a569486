/*
 * Plain holder for four strings set once by the constructor. code has no getter and is read
 * through its public field.
 */
package unnamed;

public class ItemData {


    public String code;
    public String name;
    public String value;
    public String label;

    public ItemData(String vcode,String vName,String vvalue,String vlabel){
        code = vcode;
        name = vName;
        value = vvalue;
        label = vlabel;
    }

    public String getName() {
        return name;
    }

    public String getValue() {return value; }

    public String getLabel() { return label; }

}
