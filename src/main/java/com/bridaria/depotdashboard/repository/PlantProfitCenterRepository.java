/*
 * Reads dashboard figures from the plant_profit_centers table through native SQL. Rows are split
 * into scanned (document_scanned_on set) and unscanned (document_scanned_on null), then totalled
 * per company, location, SBU name or week. Most methods take the same filter bundle: a company
 * name, location and SBU lists with their cAvail and sAvail flags, a status value, and a
 * bill_created_on window given as two strings. A caller can therefore pass one bundle to several
 * methods and get figures drawn from the same rows. The weekly methods build their buckets by
 * numbering rows of the countries table and left-joining per-day counts onto those buckets. The
 * queries declared here only read.
 */
package com.bridaria.depotdashboard.repository;

import com.bridaria.depotdashboard.domain.CountWithDatesView;
import com.bridaria.depotdashboard.domain.DepotOBDCountView;
import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.domain.ScannedUnscannedCountWithDatesView;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for PlantProfitCenter rows keyed by Long. Besides the inherited CRUD and
 * Specification lookups, the declared methods run native SQL. The shared filter rule is that each
 * of the three filters is a CASE whose fallback is document_scan_status = :status. So a null
 * companyName, a false cAvail or a false sAvail each turn into that status test, and status only
 * matters when at least one filter is off. For example, companyName X, cAvail false and sAvail
 * true with [S1] keep rows with company_name X, sbu_name S1 and document_scan_status equal to
 * status. With any filter off, a null status matches nothing, because an equality with NULL is
 * never true. Each list affects the result only when its flag is true. startDate and endDate are
 * strings compared against bill_created_on, and BETWEEN keeps both end days.
 */
@Repository
public interface PlantProfitCenterRepository extends JpaRepository<PlantProfitCenter, Long> ,JpaSpecificationExecutor<PlantProfitCenter> {
	
	/**
	 * Weekly counts between :startDate and :endDate, despite the method name. Numbers numbers the
	 * first 30 rows of countries as 1..30. So there are at most 30 weekly buckets, and fewer if
	 * countries holds fewer rows. Bucket n starts at startDate + (n-1) weeks and ends at the
	 * earlier of startDate + n weeks and endDate. For a 17-day range that gives days 0-7, 7-14 and
	 * 14-17. Cross joining countries repeats each bucket once per country row, and the GROUP BY
	 * folds those copies back to one. Daily counts are joined with start inclusive and end
	 * exclusive, except that the bucket ending at endDate also holds the rows dated on endDate,
	 * which the BETWEEN filter lets in. Weeks with no rows get a null sum, which the CASE turns
	 * into 0.
	 */
	@Query(nativeQuery = true, value="WITH Numbers AS (SELECT ROW_NUMBER() OVER () AS RN FROM countries LIMIT 30)\n"
			+ "SELECT startDate, endDate, (CASE WHEN sum(c) IS NULL THEN 0 ELSE sum(c) END) AS count\n"
			+ "FROM (SELECT DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) AS startDate,\n"
			+ "             (CASE\n"
			+ "                  WHEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK) < :endDate\n"
			+ "                      THEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK)\n"
			+ "                  ELSE :endDate END) AS endDate\n"
			+ "      FROM countries\n"
			+ "               cross join Numbers\n"
			+ "      where DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) < :endDate\n"
			+ "      group by startDate, endDate\n"
			+ "      order by startDate) t\n"
			+ "         left join\n"
			+ "     (SELECT bill_created_on, COUNT(*) AS c\n"
			+ "      FROM plant_profit_centers\n"
			+ "      WHERE (CASE\n"
			+ "                 WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE\n"
			+ "                 WHEN :cAvail THEN company_location IN :companyLocation\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE WHEN :sAvail THEN sbu_name IN :sbuName ELSE document_scan_status = :status END)\n"
			+ "        AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "      group by bill_created_on) dd\n"
			+ "     on dd.bill_created_on >= t.startDate and (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate\n"
			+ "order by startDate")
    public List<CountWithDatesView> countByMonth(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Counts every row in the table and ignores all dashboard filters and the date window, so
	 * scanned and unscanned rows are both included. An empty table gives 0.
	 */
	@Query(nativeQuery = true, value="SELECT COUNT(*) FROM plant_profit_centers")
	public Float countOfTotal();
	
	/**
	 * Uses the same weekly buckets as countByMonth, capped at 30, and the same bucket-joining
	 * rule, but a day's count only includes rows whose document_scanned_on is set.
	 * countByTotalUnscanned keeps exactly the rows where that column is null, and both queries
	 * build identical buckets. For the same arguments the two results therefore line up bucket by
	 * bucket and add up to countByMonth. For example, 12 rows in a week with 9 of them scanned
	 * give 9 here and 3 there. A week with no scanned rows still appears, with count 0.
	 */
	@Query(nativeQuery = true, value="WITH Numbers AS (SELECT ROW_NUMBER() over () AS RN FROM countries LIMIT 30)\n"
			+ "SELECT startDate, endDate, (CASE WHEN sum(c) IS NULL THEN 0 ELSE sum(c) END) AS count\n"
			+ "FROM (SELECT DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) AS startDate,\n"
			+ "             (CASE\n"
			+ "                  WHEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK) < :endDate\n"
			+ "                      THEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK)\n"
			+ "                  ELSE :endDate END)                            as endDate\n"
			+ "      FROM countries\n"
			+ "               cross join Numbers\n"
			+ "      where DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) < :endDate\n"
			+ "      group by startDate, endDate\n"
			+ "      order by startDate) t\n"
			+ "         left join\n"
			+ "     (SELECT bill_created_on, COUNT(*) AS c\n"
			+ "      FROM plant_profit_centers\n"
			+ "      WHERE (CASE\n"
			+ "                 WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE\n"
			+ "                 WHEN :cAvail THEN company_location IN :companyLocation\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE WHEN :sAvail THEN sbu_name IN :sbuName ELSE document_scan_status = :status END)\n"
			+ "        AND document_scanned_on IS NOT NULL\n"
			+ "        AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "      group by bill_created_on) dd\n"
			+ "     on dd.bill_created_on >= t.startDate and (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate\n"
			+ "order by startDate")
	public List<CountWithDatesView> countByTotalScanned(@Param("companyName") String companyName, @Param("companyLocation") List<String> companyLocation, @Param("sbuName") List<String> sbuName, @Param("startDate") String startDate, @Param("endDate") String endDate, @Param("status") Boolean status, @Param("cAvail") Boolean cAvail, @Param("sAvail") Boolean sAvail);

	/**
	 * Mirror of countByTotalScanned that keeps only rows with document_scanned_on null. Its week
	 * buckets come from the same Numbers and t subqueries. Any change to bucket width, the 30-row
	 * cap or the end-date rule therefore has to be made in countByMonth, countByTotalScanned and
	 * here together, or the three lists stop lining up by index.
	 */
	@Query(nativeQuery = true, value="WITH Numbers AS (SELECT ROW_NUMBER() over () AS RN FROM countries LIMIT 30)\n"
			+ "SELECT startDate, endDate, (CASE WHEN sum(c) IS NULL THEN 0 ELSE sum(c) END) AS count\n"
			+ "FROM (SELECT DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) AS startDate,\n"
			+ "             (CASE\n"
			+ "                  WHEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK) < :endDate\n"
			+ "                      THEN DATE_ADD(:startDate, INTERVAL Numbers.RN WEEK)\n"
			+ "                  ELSE :endDate END)                            as endDate\n"
			+ "      FROM countries\n"
			+ "               cross join Numbers\n"
			+ "      where DATE_ADD(:startDate, INTERVAL Numbers.RN - 1 WEEK) < :endDate\n"
			+ "      group by startDate, endDate\n"
			+ "      order by startDate) t\n"
			+ "         left join\n"
			+ "     (SELECT bill_created_on, COUNT(*) AS c\n"
			+ "      FROM plant_profit_centers\n"
			+ "      WHERE (CASE\n"
			+ "                 WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE\n"
			+ "                 WHEN :cAvail THEN company_location IN :companyLocation\n"
			+ "                 ELSE document_scan_status = :status END)\n"
			+ "        AND (CASE WHEN :sAvail THEN sbu_name IN :sbuName ELSE document_scan_status = :status END)\n"
			+ "        AND document_scanned_on IS NULL\n"
			+ "        AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "      group by bill_created_on) dd\n"
			+ "     on dd.bill_created_on >= t.startDate and (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate\n"
			+ "order by startDate")
	public List<CountWithDatesView> countByTotalUnscanned(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Returns one row of two sums, scanned first and unscanned second, over the filtered window.
	 * Each UNION branch is an ungrouped COUNT, so it yields exactly one row even when nothing
	 * matches, and the outer sums come out 0 rather than null. UNION drops duplicate rows, but the
	 * branches are (0, n) and (m, 0), which can only coincide as (0, 0), so the sums are
	 * unchanged. Example: 4 unscanned and 6 scanned rows give the row [6, 4].
	 */
	@Query(
			nativeQuery = true,
			value="SELECT sum(scanned_count) AS scanned_count,sum(unscanned_count) AS unscanned_count FROM (\n"
			+ "SELECT 0 AS scanned_count, COUNT(*) AS unscanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count, 0 AS unscanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate)\n"
			+ "temp")
	List<Object[]> countByTotalScannedAndUnscanned(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);

	/**
	 * Gives one row per company_name and company_location pair that has rows in the window,
	 * holding its scanned and unscanned totals under the aliases companyLocation, scannedCount,
	 * unscannedCount and companyName. Each branch emits a pair only if the pair has rows of that
	 * kind. A pair with 5 scanned and no unscanned rows comes from the scanned branch alone and
	 * sums to scannedCount 5 and unscannedCount 0. Branch rows never collide under UNION, because
	 * one count is 0 and the other, a grouped COUNT, is at least 1. Pairs with no rows in the
	 * window are absent, and the query sets no row order.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_location as companyLocation,sum(scanned_count) AS scannedCount,sum(unscanned_count) AS unscannedCount,company_name as companyName FROM (\n"
			+ "SELECT 0 AS scanned_count, COUNT(*) AS unscanned_count,company_name, company_location FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name,company_location\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count, 0 AS unscanned_count,company_name, company_location FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name,company_location) temp GROUP BY company_name,company_location;\n"
			)
	List<DepotOBDCountView> getDepotOBDCount(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Weekly scanned and unscanned counts in one result. Numbers is limited to 10 rows here, so a
	 * range longer than 10 weeks loses its later weeks. The inner union gives up to two rows per
	 * bill_created_on, one per status, and dd sums them to one row per day. Days are joined to
	 * buckets by the same rule as countByMonth. There is no outer ORDER BY, so
	 * bucket order is not fixed by this query.
	 */
	@Query(
			nativeQuery = true,
			value="with Numbers as (select ROW_NUMBER() over () as rn from countries limit 10)\n"
			+ "select startDate, endDate, (CASE WHEN sum(sc) IS NULL THEN 0 ELSE sum(sc) END ) AS scannedCount, (CASE WHEN sum(usc) IS NULL THEN 0 ELSE sum(usc) END ) AS unscannedCount\n"
			+ "from (select DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) as startDate,\n"
			+ "             (CASE\n"
			+ "                  WHEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK) < :endDate\n"
			+ "                      THEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK)\n"
			+ "                  ELSE :endDate END)                            as endDate\n"
			+ "      from countries\n"
			+ "               cross join Numbers\n"
			+ "      where DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) < :endDate\n"
			+ "      group by startDate, endDate\n"
			+ "      order by startDate) t\n"
			+ "         left join (SELECT sum(scanned_count) AS sc, sum(unscanned_count) AS usc, bill_created_on\n"
			+ "                    FROM (\n"
			+ "                             SELECT 0 AS scanned_count, COUNT(*) AS unscanned_count, bill_created_on\n"
			+ "                             FROM plant_profit_centers\n"
			+ "                             WHERE (CASE\n"
			+ "                                        WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                                        ELSE document_scan_status = :status END)\n"
			+ "                               AND (CASE\n"
			+ "                                        WHEN :cAvail THEN company_location in :companyLocation\n"
			+ "                                        ELSE document_scan_status = :status END)\n"
			+ "                               AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "                               AND document_scanned_on IS NULL\n"
			+ "                               AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "                             group by bill_created_on\n"
			+ "                             UNION\n"
			+ "                             SELECT COUNT(*) AS scanned_count, 0 AS unscanned_count, bill_created_on\n"
			+ "                             FROM plant_profit_centers\n"
			+ "                             WHERE (CASE\n"
			+ "                                        WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                                        ELSE document_scan_status = :status END)\n"
			+ "                               AND (CASE\n"
			+ "                                        WHEN :cAvail THEN company_location in :companyLocation\n"
			+ "                                        ELSE document_scan_status = :status END)\n"
			+ "                               AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "                               AND document_scanned_on IS NOT NULL\n"
			+ "                               AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "                             group by bill_created_on\n"
			+ "                         ) temp\n"
			+ "                    group by bill_created_on\n"
			+ "                    order by bill_created_on\n"
			+ "                   ) dd\n"
			+ "                   on dd.bill_created_on >= t.startDate AND (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate")
	List<ScannedUnscannedCountWithDatesView> getCountByWeek(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Returns one Object[] per company, holding company_name and its count of rows whose
	 * document_scanned_on is set, after the shared filters and date window. Because of the
	 * grouping, a company with no scanned rows in the window is absent rather than listed with 0.
	 * Callers pairing this with getOverallUnscannedForProfitCenter must match rows by name, not by
	 * position, since the two lists can differ in length and order.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_name,COUNT(*) AS scanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name\t")
	List<Object[]> getOverallScannedForProfitCenter(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	/**
	 * Same shape as getOverallScannedForProfitCenter, but it counts rows with document_scanned_on
	 * null. A company whose rows in the window are all scanned does not appear here. Neither query
	 * orders its groups.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_name,COUNT(*) AS unscanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name")
	List<Object[]> getOverallUnscannedForProfitCenter(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	/**
	 * Same result as getCountByWeek, also capped at 10 weekly buckets. This one orders the
	 * buckets by startDate.
	 */
	@Query(nativeQuery = true, value = "with Numbers as (select ROW_NUMBER() over () as rn from countries limit 10)\n"
			+ "SELECT startDate,endDate,(CASE WHEN sum(sc) IS NULL THEN 0 ELSE sum(sc) END) AS scannedCount,(CASE WHEN sum(usc) IS NULL THEN 0 ELSE sum(usc) END) AS unscannedCount FROM\n"
			+ "(select DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) as startDate,\n"
			+ "       (CASE\n"
			+ "            WHEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK) < :endDate\n"
			+ "                THEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK)\n"
			+ "            ELSE :endDate END)                            as endDate\n"
			+ "from countries\n"
			+ "         cross join Numbers\n"
			+ "where DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) < :endDate\n"
			+ "group by startDate, endDate\n"
			+ "order by startDate) t\n"
			+ "left join\n"
			+ "(SELECT SUM(scanned_count) AS sc, SUM(unscanned_count) AS usc, bill_created_on\n"
			+ "FROM (\n"
			+ "         SELECT 0 AS scanned_count, COUNT(*) AS unscanned_count, bill_created_on\n"
			+ "         FROM plant_profit_centers\n"
			+ "         WHERE (CASE\n"
			+ "                    WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                    ELSE document_scan_status = :status END)\n"
			+ "           AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status = :status END)\n"
			+ "           AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "           AND document_scanned_on IS NULL\n"
			+ "           AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "         GROUP BY bill_created_on\n"
			+ "         UNION\n"
			+ "         SELECT COUNT(*) AS scanned_count, 0 AS unscanned_count, bill_created_on\n"
			+ "         FROM plant_profit_centers\n"
			+ "         WHERE (CASE\n"
			+ "                    WHEN :companyName IS NOT NULL THEN company_name = :companyName\n"
			+ "                    ELSE document_scan_status = :status END)\n"
			+ "           AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status = :status END)\n"
			+ "           AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "           AND document_scanned_on IS NOT NULL\n"
			+ "           AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "         GROUP BY bill_created_on) temp\n"
			+ "    GROUP BY bill_created_on) dd\n"
			+ "on dd.bill_created_on >= t.startDate AND (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate\n"
			+ "order by startDate")
	List<ScannedUnscannedCountWithDatesView> getOBDCountForProfitCenter(@Param("companyName") String companyName,
			@Param("companyLocation") List<String> companyLocation, @Param("sbuName") List<String> sbuName,
			@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("status") Boolean status,
			@Param("cAvail") Boolean cAvail, @Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Returns [company_name, company_location, total_count, scanned_count, unscanned_count,
	 * sbu_name] for each company_name, company_location and sbu_name triple, where total is the
	 * sum of the other two counts. On top of the shared filters, a row must contain query as a
	 * substring of at least one of those three columns, because the % signs around :query make
	 * each LIKE a contains test. The Java parameter list puts query between endDate and status,
	 * unlike the other methods, so arguments must follow this order rather than the usual one.
	 * Example: 2 scanned and 5 unscanned rows for one triple give total_count 7.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_name,company_location,sum(scanned_count + unscanned_count) as total_count,sum(scanned_count) AS scanned_count,sum(unscanned_count) AS unscanned_count,sbu_name FROM (\n"
			+ "SELECT 0 AS scanned_count,COUNT(*) AS unscanned_count,company_name ,company_location,sbu_name FROM plant_profit_centers \n"
			+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND\n"
			+ "(CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND \n"
			+ "(CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND \n"
			+ "(company_name LIKE %:query% or company_location like %:query% or sbu_name like %:query%) AND\n"
			+ "document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name,sbu_name\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count,0 AS unscanned_count, company_name,company_location,sbu_name FROM plant_profit_centers \n"
			+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND\n"
			+ "(CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND \n"
			+ "(CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND\n"
			+ "(company_name LIKE %:query% or company_location like %:query% or sbu_name like %:query%) AND\n"
			+ "document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name,sbu_name) temp GROUP BY company_location,company_name,sbu_name;\n"
			+ "")
	List<Object[]> getTotalOBDForProfitCenter(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("query") String query,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	/**
	 * Returns one row [total_count, scanned_count] for the filtered window, and an unscanned
	 * figure is total minus scanned. Both branches are ungrouped counts, so the row is always
	 * present and holds 0 for an empty window. Example: 7 unscanned and 3 scanned rows give [10,
	 * 3], a scanned share of 3 in 10.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT sum(scanned_count + unscanned_count) as total_count,sum(scanned_count) AS scanned_count FROM (\n"
			+ "SELECT 0 AS scanned_count,COUNT(*) AS unscanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count,0 AS unscanned_count FROM plant_profit_centers WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate) temp ;\n"
			+ "")
	List<Object[]> getScannedAndTotalCountForProfitCenter(@Param("companyName") String companyName,@Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Ranks company_location and company_name pairs by their total rows in the window, scanned
	 * plus unscanned, largest first, and keeps up to five. It returns the same aliases as
	 * getDepotOBDCount. With fewer than five pairs in range, fewer rows come back. Pairs with
	 * equal totals have no tiebreak, so which of them land in fifth place is not fixed.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_location as companyLocation,sum(scanned_count) AS scannedCount,sum(unscanned_count) AS unscannedCount,company_name as companyName FROM (\n"
			+ "SELECT 0 AS scanned_count,COUNT(*) AS unscanned_count, company_location,company_name FROM plant_profit_centers \n"
			+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND \n"
			+ "document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count,0 AS unscanned_count, company_location,company_name FROM plant_profit_centers \n"
			+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND \n"
			+ "document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name) temp GROUP BY company_location,company_name ORDER BY sum(scanned_count+unscanned_count) DESC LIMIT 5;")
	List<DepotOBDCountView> getTopFiveDepot(@Param("companyName") String companyName,
			@Param("companyLocation") List<String> companyLocation, @Param("sbuName") List<String> sbuName,
			@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("status") Boolean status,
			@Param("cAvail") Boolean cAvail, @Param("sAvail") Boolean sAvail);
	
	
	/**
	 * Same grouping as getTopFiveDepot, sorted ascending. Only pairs with at least one row in the
	 * window form groups, so a pair with no rows never shows and the list holds the five lowest
	 * non-zero totals. Equal totals have no tiebreak here either. Example: totals 1, 3, 3, 8, 9
	 * and 20 give the pairs with 1, 3, 3, 8 and 9.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_location as companyLocation,sum(scanned_count) AS scannedCount,sum(unscanned_count) AS unscannedCount,company_name as companyName FROM (\n"
					+ "SELECT 0 AS scanned_count,COUNT(*) AS unscanned_count, company_location,company_name FROM plant_profit_centers \n"
					+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND \n"
					+ "document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name\n"
					+ "UNION\n"
					+ "SELECT COUNT(*) AS scanned_count,0 AS unscanned_count, company_location,company_name FROM plant_profit_centers \n"
					+ "WHERE (CASE WHEN :companyName IS NOT NULL THEN company_name=:companyName ELSE document_scan_status =:status END) AND (CASE WHEN :cAvail THEN company_location in :companyLocation ELSE document_scan_status =:status END) AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status =:status END) AND \n"
					+ "document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_location,company_name) temp GROUP BY company_location,company_name ORDER BY sum(scanned_count+unscanned_count) ASC LIMIT 5;")
	List<DepotOBDCountView> getBottomFiveDepot(@Param("companyName") String companyName,
			@Param("companyLocation") List<String> companyLocation, @Param("sbuName") List<String> sbuName,
			@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("status") Boolean status,
			@Param("cAvail") Boolean cAvail, @Param("sAvail") Boolean sAvail);
	
	/**
	 * Weekly scanned and unscanned counts shaped like getOBDCountForProfitCenter and capped at 10
	 * buckets. Here company_name is compared with :companyName directly instead of through the
	 * CASE fallback. A null companyName therefore matches no row, and the result is every bucket
	 * with both counts 0, not a status-filtered total. The location and SBU filters keep the usual
	 * fallback. Buckets are ordered by endDate, which rises with startDate, so the order matches
	 * the other weekly methods. Per-day rows are split and summed as described for getCountByWeek.
	 */
	@Query(
			nativeQuery = true,
			value="with Numbers as (select ROW_NUMBER() over () as rn from countries limit 10)\n"
			+ "      select startDate, endDate, (CASE WHEN sum(sc) IS NULL THEN 0 ELSE sum(sc) END ) AS scannedCount, (CASE WHEN sum(usc) IS NULL THEN 0 ELSE sum(usc) END ) AS unscannedCount\n"
			+ "FROM (select DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) as startDate,\n"
			+ "             (CASE\n"
			+ "                  WHEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK) < :endDate\n"
			+ "                      THEN DATE_ADD(:startDate, INTERVAL Numbers.rn WEEK)\n"
			+ "                  ELSE :endDate END)                            as endDate\n"
			+ "      from countries\n"
			+ "               cross join Numbers\n"
			+ "      where DATE_ADD(:startDate, INTERVAL Numbers.rn - 1 WEEK) < :endDate\n"
			+ "      group by startDate, endDate\n"
			+ "      order by startDate) t\n"
			+ "         left join\n"
			+ "     (SELECT sum(scanned_count) AS sc, sum(unscanned_count) AS usc, bill_created_on\n"
			+ "      FROM (\n"
			+ "               SELECT 0 AS scanned_count, COUNT(*) AS unscanned_count, bill_created_on\n"
			+ "               FROM plant_profit_centers\n"
			+ "               WHERE (CASE\n"
			+ "                          WHEN :cAvail THEN company_location in :companyLocation\n"
			+ "                          ELSE document_scan_status = :status END)\n"
			+ "                 AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "                 AND document_scanned_on IS NULL\n"
			+ "                 AND company_name = :companyName\n"
			+ "                 AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "               GROUP BY bill_created_on\n"
			+ "               UNION\n"
			+ "               SELECT COUNT(*) AS scanned_count, 0 AS unscanned_count, bill_created_on\n"
			+ "               FROM plant_profit_centers\n"
			+ "               WHERE (CASE\n"
			+ "                          WHEN :cAvail THEN company_location in :companyLocation\n"
			+ "                          ELSE document_scan_status = :status END)\n"
			+ "                 AND (CASE WHEN :sAvail THEN sbu_name in :sbuName ELSE document_scan_status = :status END)\n"
			+ "                 AND document_scanned_on IS NOT NULL\n"
			+ "                 AND company_name = :companyName\n"
			+ "                 AND bill_created_on BETWEEN :startDate AND :endDate\n"
			+ "               GROUP BY bill_created_on) temp\n"
			+ "           GROUP BY bill_created_on\n"
			+ "     ) dd on dd.bill_created_on >= t.startDate AND (dd.bill_created_on < t.endDate OR dd.bill_created_on = :endDate AND t.endDate = :endDate)\n"
			+ "group by startDate, endDate\n"
			+ "order by endDate\n"
			+ "")
	List<ScannedUnscannedCountWithDatesView> getSbuWiseScanning(@Param("companyName") String companyName, @Param("companyLocation") List<String> companyLocation,@Param("sbuName") List<String> sbuName,@Param("startDate") String startDate, @Param("endDate") String endDate,@Param("status") Boolean status,@Param("cAvail") Boolean cAvail,@Param("sAvail") Boolean sAvail);

	/**
	 * Lists each distinct company_name, sbu_name and company_location combination in the whole
	 * table, with no date or status filter. Columns come back in that order, which differs from
	 * the location-first order some other queries use, so readers of the Object[] must index it as
	 * name, SBU, location.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT DISTINCT company_name,sbu_name,company_location FROM plant_profit_centers GROUP BY company_name,sbu_name,company_location;\n\t"
					)
	List<Object[]> getProfitCentersData();

	/**
	 * Returns [company_name, total_count, scanned_count, unscanned_count] per company for rows
	 * with bill_created_on in the inclusive window, and applies none of the company, location, SBU
	 * or status filters. Companies with no rows in the window are absent. Example: a company with
	 * 4 scanned rows and 1 unscanned row gives [name, 5, 4, 1]. The UNION never merges rows, for
	 * the same reason as in getDepotOBDCount.
	 */
	@Query(
			nativeQuery = true,
			value="SELECT company_name,sum(scanned_count+unscanned_count) as total_count,sum(scanned_count) AS scanned_count,sum(unscanned_count) AS unscanned_count FROM ( \n"
			+ "SELECT 0 AS scanned_count,COUNT(*) AS unscanned_count,company_name FROM plant_profit_centers WHERE document_scanned_on IS NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name\n"
			+ "UNION\n"
			+ "SELECT COUNT(*) AS scanned_count,0 AS unscanned_count,company_name FROM plant_profit_centers WHERE document_scanned_on IS NOT NULL AND bill_created_on BETWEEN :startDate AND :endDate GROUP BY company_name) temp GROUP BY company_name;")
	List<Object[]> getSummaryForProfitCenter(@Param("startDate") String startDate, @Param("endDate") String endDate);
	
}
