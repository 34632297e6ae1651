package app.di;

/**
 * The name most factories read the qualifier keys under: the keys are QualifierKeys' own fields
 * (inherited statics), so a registration and its lookup get the same key object.
 */
public abstract class StorageKeys extends QualifierKeys {
}
