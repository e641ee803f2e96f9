/*
 * Maps SearchHistoryBean objects to the SearchHistoryBean table for DBFlow. The three Property
 * constants name the columns, the query strings hold the SQL, and the bind methods fill each
 * statement's ? placeholders in the same column order as those strings. Plain inserts leave id out
 * so SQLite's AUTOINCREMENT picks it, and updateAutoIncrement then writes the new key back into
 * the model. Updates, deletes and exists all match a row by id, through a WHERE `id`=? clause or
 * getPrimaryConditionClause.
 */
package com.example.minong.dbflow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class SearchHistoryBean_Table extends ModelAdapter<SearchHistoryBean> {

  /**
   * Typed column handles for building queries; their order in ALL_COLUMN_PROPERTIES matches the
   * column order of the compiled insert.
   */
  public static final Property<Long> id = new Property<Long>(SearchHistoryBean.class, "id");

  public static final Property<String> content = new Property<String>(SearchHistoryBean.class, "content");

  public static final Property<String> type = new Property<String>(SearchHistoryBean.class, "type");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,content,type};

  public SearchHistoryBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  public final Class<SearchHistoryBean> getModelClass() {
    return SearchHistoryBean.class;
  }

  public final String getTableName() {
    return "`SearchHistoryBean`";
  }

  public final SearchHistoryBean newInstance() {
    return new SearchHistoryBean();
  }

  /**
   * The name is backtick-quoted first, so both "id" and "`id`" resolve to the same property; any
   * name other than the three columns throws IllegalArgumentException.
   */
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`content`": {
        return content;
      }
      case "`type`": {
        return type;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the key SQLite assigned on insert and narrows it to long before storing it on the
   * model.
   */
  public final void updateAutoIncrement(SearchHistoryBean model, Number id) {
    model.setId(id.longValue());
  }

  public final Number getAutoIncrementingId(SearchHistoryBean model) {
    return model.getId();
  }

  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Omits id so an insert through ContentValues lets AUTOINCREMENT choose the key; the ternaries
   * pass a null content or type through unchanged.
   */
  public final void bindToInsertValues(ContentValues values, SearchHistoryBean model) {
    values.put("`content`", model.getContent() != null ? model.getContent() : null);
    values.put("`type`", model.getType() != null ? model.getType() : null);
  }

  public final void bindToContentValues(ContentValues values, SearchHistoryBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Positions are offset by start: with start 0, content binds to ? 1 and type to ? 2, matching
   * getInsertStatementQuery.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, SearchHistoryBean model, int start) {
    statement.bindStringOrNull(start + 1, model.getContent());
    statement.bindStringOrNull(start + 2, model.getType());
  }

  public final void bindToStatement(DatabaseStatement statement, SearchHistoryBean model) {
    // id takes ? 1, then start 1 shifts content and type onto ? 2 and ? 3 of
    // getCompiledStatementQuery.
    int start = 0;
    statement.bindLong(start + 1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Four placeholders: ? 1 to 3 set id, content and type, and ? 4 is the WHERE key; both id binds
   * use the same value, so the row keeps its key.
   */
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchHistoryBean model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getContent());
    statement.bindStringOrNull(3, model.getType());
    statement.bindLong(4, model.getId());
  }

  public final void bindToDeleteStatement(DatabaseStatement statement, SearchHistoryBean model) {
    statement.bindLong(1, model.getId());
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchHistoryBean`(`content`,`type`) VALUES (?,?)";
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchHistoryBean`(`id`,`content`,`type`) VALUES (?,?,?)";
  }

  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchHistoryBean` SET `id`=?,`content`=?,`type`=? WHERE `id`=?";
  }

  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchHistoryBean` WHERE `id`=?";
  }

  /**
   * id is INTEGER PRIMARY KEY AUTOINCREMENT, which is why the insert binds can skip it; IF NOT
   * EXISTS makes a repeated creation call a no-op.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SearchHistoryBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `type` TEXT)";
  }

  /**
   * Reads each column by name, so the cursor's column order does not matter.
   */
  public final void loadFromCursor(FlowCursor cursor, SearchHistoryBean model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setType(cursor.getStringOrDefault("type"));
  }

  /**
   * A row exists only if it has an assigned id and is found in the table.
   */
  public final boolean exists(SearchHistoryBean model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(SearchHistoryBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The single-column key condition, id equal to the model's id; exists counts the rows matching
   * it.
   */
  public final OperatorGroup getPrimaryConditionClause(SearchHistoryBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
