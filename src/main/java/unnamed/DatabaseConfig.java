/*
 * Holds a database file path and a name. AssetDatabaseHelper uses the name both for the database
 * and as the asset to copy.
 */
package unnamed;

public class DatabaseConfig {
    private String path;
    private String name;

    public DatabaseConfig(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
